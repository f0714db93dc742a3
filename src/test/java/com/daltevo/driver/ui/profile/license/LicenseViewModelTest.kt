/*
 * Checks that LicenseViewModel keeps region, name and date edits in its state and sends them only
 * when Done is clicked. The single update merges those edits with the loaded fields left
 * untouched. The test waits for the load before editing, so the edits apply on top of the server's
 * data.
 */
package com.daltevo.driver.ui.profile.license

import com.daltevo.core_api.common.PropertyDto
import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.core_api.driver.profile.LicenseDto
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.profile.SavedProfile
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class LicenseViewModelTest {

    /**
     * The two dates are epoch milliseconds, and the state exposes them back as the same Long
     * values.
     */
    private val server = SavedProfile(
        DriverLicenseDataResponse("Ali", "Hassan", null, PropertyDto(1, "Baghdad"), "L-100", Date(1_000_000L), Date(2_000_000L))
    )

    @Test
    fun editsAreKeptOnTheScreenUntilDoneSavesThemOnTheServer() {
        val viewModel = LicenseViewModel(server.repository)
        server.idleUntil { viewModel.currentState.firstName != null }
        assertEquals(
            listOf("Baghdad", "Hassan", "Ali", "L-100", 1_000_000L, 2_000_000L),
            with(viewModel.currentState) { listOf(region, lastName, firstName, licenseNumber, licenseIssued, dateOfBirth) },
        )
        // Done stays hidden while the state still equals what was loaded.
        assertFalse(viewModel.currentState.doneButtonVisible)

        viewModel.onSelectItemResult(SelectItemResult(SelectItemType.REGION, SelectItem(2, "Basra")))
        viewModel.onSelectInputResult(SelectInputResult(SelectInputType.FIRST_NAME, "Omar"))
        viewModel.onSelectDateResult(SelectDateResult(SelectDateType.LICENSE_ISSUED_DATE, 3_000_000L))
        // Idling here lets any request the edits might trigger be recorded before the check below.
        server.idle()
        // Nothing reaches the server while the driver edits.
        assertEquals(listOf("license" to null), server.requests)
        assertTrue(viewModel.currentState.doneButtonVisible)

        viewModel.onDoneClick()
        // Waits for the update to be recorded as the second request instead of idling once.
        server.idleUntil { server.requests.size == 2 }
        // The region id 2 comes from the Basra pick and the issued date from the 3_000_000 ms
        // pick. The last name, number and birth date keep their loaded values.
        assertEquals(
            listOf(
                "license" to null,
                "updateLicense" to LicenseDto(
                    "Omar", "Hassan", null, 2, "L-100", Date(3_000_000L), Date(2_000_000L),
                ),
            ),
            server.requests,
        )
    }
}
