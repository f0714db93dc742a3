package com.daltevo.driver.ui.profile.balance.payment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.balance.PaymentRequest
import com.daltevo.core_api.driver.balance.WithdrawDataResponse
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class PaymentViewModelTest {

    /** Every request the payment screen sends; the server accepts each withdrawal. */
    private val requests = mutableListOf<Any?>()

    private inline fun <reified T> service(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, args ->
        // Kotlin mangles the names of functions returning Result: "runWithdraw-gIAlu-s".
        requests += method.name.substringBefore('-') to args?.firstOrNull()
        // A suspend function returning Result hands back the bare value, not a boxed Result.
        ApiResponse(StatusResponse(Status.SUCCESS), WithdrawDataResponse(total = 0.0))
    } as T

    private fun viewModel(method: PaymentMethod): PaymentViewModel {
        // The socket is never reached: building one fails on the token, so no connection is tried.
        val socketService = SocketService(
            "test", ApiFactory.Endpoint.DRIVER, { "en" }, { error("no socket in this test") }, {}, Json,
        )
        val driverService = service<DriverService>()
        return PaymentViewModel(
            SavedStateHandle(mapOf("method" to method)),
            DriverBalanceRepository(driverService, socketService),
            DriverOrderRepository(
                driverService,
                socketService,
                service<ReferencesService>(),
                DataStore(RuntimeEnvironment.getApplication(), "payment-test-${UUID.randomUUID()}"),
            ),
        ).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAmountBelowTheMethodsMinimumIsShownAsAnErrorAndNeverSent() {
        val viewModel = viewModel(PaymentMethod.WITHDRAW)
        val minimum = PaymentMethod.WITHDRAW.minAmount

        viewModel.onAmountChanged((minimum - 1).toString())
        idle()
        // Typing alone shows no error yet.
        assertFalse(viewModel.currentState.isAmountError)

        viewModel.onActionClick()
        idle()
        assertTrue(viewModel.currentState.isAmountError)
        assertEquals(emptyList<Any?>(), requests)

        viewModel.onAmountChanged(minimum.toString())
        viewModel.onActionClick()
        idle()
        assertFalse(viewModel.currentState.isAmountError)
        assertEquals(listOf("runWithdraw" to PaymentRequest(minimum)), requests)
    }
}
