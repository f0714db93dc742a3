package com.daltevo.driver.ui.profile.license

import android.os.Looper
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PropertyDto
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.core_api.driver.profile.LicenseDto
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.util.data.DataStore
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class LicenseViewModelTest {

    private val saved = DriverLicenseDataResponse(
        "Ali", "Hassan", null, PropertyDto(1, "Baghdad"), "L-100", Date(1_000_000L), Date(2_000_000L),
    )

    /** Every request the license screen sends; the server hands the saved license back for each. */
    private val requests = mutableListOf<Any?>()

    private inline fun <reified T> service(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, args ->
        requests += method.name.substringBefore('-') to args?.firstOrNull()?.takeIf { it is LicenseDto }
        // A suspend function returning Result hands back the bare value, not a boxed Result.
        ApiResponse(StatusResponse(Status.SUCCESS), saved)
    } as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The repository keeps each answer in the user store (on its own thread) before the screen sees it. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }

    @Test
    fun editsAreKeptOnTheScreenUntilDoneSavesThemOnTheServer() {
        val viewModel = LicenseViewModel(
            DriverRepository(
                DataStore(RuntimeEnvironment.getApplication(), "license-test-${UUID.randomUUID()}"),
                service<DriverService>(),
                service<DeleteService>(),
            )
        )
        idleUntil { viewModel.currentState.firstName != null }
        assertEquals(
            listOf("Baghdad", "Hassan", "Ali", "L-100", 1_000_000L, 2_000_000L),
            with(viewModel.currentState) { listOf(region, lastName, firstName, licenseNumber, licenseIssued, dateOfBirth) },
        )
        assertFalse(viewModel.currentState.doneButtonVisible)

        viewModel.onSelectItemResult(SelectItemResult(SelectItemType.REGION, SelectItem(2, "Basra")))
        viewModel.onSelectInputResult(SelectInputResult(SelectInputType.FIRST_NAME, "Omar"))
        viewModel.onSelectDateResult(SelectDateResult(SelectDateType.LICENSE_ISSUED_DATE, 3_000_000L))
        idle()
        // Nothing reaches the server while the driver edits.
        assertEquals(listOf("license" to null), requests)
        assertTrue(viewModel.currentState.doneButtonVisible)

        viewModel.onDoneClick()
        idleUntil { requests.size == 2 }
        assertEquals(
            listOf(
                "license" to null,
                "updateLicense" to LicenseDto(
                    "Omar", "Hassan", null, 2, "L-100", Date(3_000_000L), Date(2_000_000L),
                ),
            ),
            requests,
        )
    }
}
