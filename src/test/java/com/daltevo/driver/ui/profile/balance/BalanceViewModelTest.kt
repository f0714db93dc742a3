/*
 * Checks that a history entry the driver expanded stays expanded after a pull-to-refresh in
 * BalanceViewModel. A reflective proxy implements DriverService: each "balance" call takes the
 * next queued answer into `current`, and the "balanceHistory" call that follows serves that
 * answer's days, so every load must ask for the total before the history. `idle` drains the main
 * looper before each assertion. `shown` then renders the view model's flattened history to
 * strings.
 */
package com.daltevo.driver.ui.profile.balance

import android.os.Looper
import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.balance.BalanceDataResponse
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryDataResponse
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryDaysDataResponse
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryFullDataResponse
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryType
import com.daltevo.core_api.driver.balance.DescriptionBoxV1PartResponse
import com.daltevo.core_api.socket.SocketService
import com.daltevo.driver.start.AppRunner
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class BalanceViewModelTest {

    /**
     * The entry has type TAXI_EARNING, its address is the third argument and every other field is
     * null, so `shown` identifies it by address alone.
     */
    private fun entry(address: String) = BalanceDriverHistoryFullDataResponse(
        BalanceDriverHistoryType.TAXI_EARNING, null, address,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * The day has one indicator whose text is the title itself, which is why a header renders as
     * "day Today Today". Its entries follow the order of the addresses.
     */
    private fun day(title: String, vararg addresses: String) = BalanceDriverHistoryDaysDataResponse(
        title, listOf(DescriptionBoxV1PartResponse("earned", title)), addresses.map(::entry),
    )

    /** What the server answers, one answer per load; each load asks for the total and the history. */
    private val answers = ArrayDeque(
        listOf(
            10.0 to listOf(day("Today", "A", "B"), day("Yesterday", "C")),
            25.0 to listOf(day("Today", "D", "A", "B"), day("Yesterday", "C")),
        )
    )
    /**
     * The first answer is read here without being removed, and the first "balance" call then
     * removes it and reassigns it.
     */
    private var current = answers.first()

    private val driverService = Proxy.newProxyInstance(
        DriverService::class.java.classLoader,
        arrayOf(DriverService::class.java),
    ) { _, method, _ ->
        val ok = StatusResponse(Status.SUCCESS)
        // A suspend function returning Result hands back the bare value, not a boxed Result.
        when (method.name.substringBefore('-')) {
            "balance" -> {
                // Two answers cover exactly the initial load and one refresh; a third "balance"
                // call finds the deque empty and removeFirst throws.
                current = answers.removeFirst()
                ApiResponse(ok, BalanceDataResponse(current.first))
            }
            "balanceHistory" -> ApiResponse(ok, BalanceDriverHistoryDataResponse(current.second, 3))
            else -> error("unexpected ${method.name}")
        }
    } as DriverService

    /**
     * Runs everything queued on Robolectric's main looper so the loads the view model starts have
     * finished before the state is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Headers render as "day <title> <indicator text>" and entries as their address plus "
     * expanded" when open; any other row type fails the test.
     */
    private fun shown(viewModel: BalanceViewModel) = viewModel.currentState.balanceHistory.map {
        when (it) {
            is BalanceHistoryDayItem -> "day ${it.title} ${it.indicators.single().text}"
            is BalanceHistoryItem -> "${it.data.address}${if (it.isExpanded) " expanded" else ""}"
            else -> error("unexpected $it")
        }
    }

    @Test
    fun aRefreshKeepsTheEntriesTheDriverOpened() {
        // The connection factory throws, so the test fails if the repository tries to open a
        // socket.
        val socketService = SocketService(
            "test", ApiFactory.Endpoint.DRIVER, { "en" }, { error("no socket in this test") }, {}, Json,
        )
        val viewModel = BalanceViewModel(DriverBalanceRepository(driverService, socketService))
        // After the first load the rows are [day Today, A, B, day Yesterday, C], so index 2 is
        // entry B.
        idle()

        // The driver opens entry B, then pulls to refresh: B stays open in the reloaded history.
        (viewModel.currentState.balanceHistory[2] as BalanceHistoryItem).isExpanded = true
        // The second answer puts D before A, which moves B from index 2 to index 3. The expected
        // list shows the expansion stays with B, not with index 2, which now holds A.
        viewModel.onRefresh()
        idle()
        assertEquals(
            listOf("day Today Today", "D", "A", "B expanded", "day Yesterday Yesterday", "C"),
            shown(viewModel),
        )
        // The refresh flag must be cleared once the reload completes.
        assertEquals(false, viewModel.currentState.isRefreshing)
    }
}
