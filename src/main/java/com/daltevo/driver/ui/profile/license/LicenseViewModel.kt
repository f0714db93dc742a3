/*
 * Drives the screen for viewing and editing a driver's license details: on creation it loads the
 * stored license from DriverRepository into LicenseState, keeping dates as epoch-millisecond
 * Longs. Each item click navigates to a shared date, text or item picker, passing the field's type
 * and current value. The matching result handler writes a changed value back into state and sets
 * doneButtonVisible. onDoneClick then sends every field to updateLicense, turning the Long dates
 * back into Date objects.
 */
package com.daltevo.driver.ui.profile.license

import com.daltevo.core.data.DriverRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class LicenseViewModel @Inject constructor(
    private val repository: DriverRepository,
) : BaseViewModel<LicenseState>() {

    override fun createInitialState() = LicenseState()

    /**
     * Runs once, when the view model is built. State changes only inside onSuccess, so a failed
     * load leaves the initial LicenseState in place. A null region leaves both regionId and region
     * null, and each Date becomes its millisecond value through Date.time.
     */
    init {
        invokeLoadingAction {
            repository.license().onSuccess { response ->
                sendState {
                    copy(
                        regionId = response.region?.id,
                        region = response.region?.name,
                        lastName = response.lastName,
                        firstName = response.firstName,
                        licenseNumber = response.licenseNumber,
                        licenseIssued = response.issueDate?.time,
                        dateOfBirth = response.dateOfBirth?.time
                    )
                }
            }
        }
    }

    /**
     * When no date of birth is stored, the picker gets 0L instead of null, because the navigation
     * argument takes a plain Long.
     */
    fun onDateOfBirthItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectDate(
                type = SelectDateType.DATE_OF_BIRTH,
                value = currentState.dateOfBirth ?: 0L
            )
        )
    }

    /**
     * Sends the full current state, changed or not, and a null millisecond value stays null rather
     * than becoming a Date. Only on success does it emit the info event and then navigate back, in
     * that order, so a failed update keeps the user on this screen.
     */
    fun onDoneClick() {
        invokeAction {
            repository.updateLicense(
                firstName = currentState.firstName,
                lastName = currentState.lastName,
                regionId = currentState.regionId,
                licenseNumber = currentState.licenseNumber,
                issueDate = currentState.licenseIssued?.let { Date(it) },
                dateOfBirth = currentState.dateOfBirth?.let { Date(it) }
            ).onSuccess {
                sendEvent(event = CustomEvent.Info())
                navigateBack()
            }
        }
    }

    fun onFirstNameItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectInput(
                type = SelectInputType.FIRST_NAME,
                value = currentState.firstName
            )
        )
    }

    fun onLastNameItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectInput(
                type = SelectInputType.LAST_NAME,
                value = currentState.lastName
            )
        )
    }

    fun onLicenseIssuedItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectDate(
                type = SelectDateType.LICENSE_ISSUED_DATE,
                value = currentState.licenseIssued ?: 0L
            )
        )
    }

    fun onLicenseNumberItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectInput(
                type = SelectInputType.LICENSE_NUMBER,
                value = currentState.licenseNumber
            )
        )
    }

    /**
     * Unlike the other pickers, the region picker gets null as its second argument, not the
     * current regionId.
     */
    fun onRegionItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectItem(
                SelectItemType.REGION,
                null
            )
        )
    }

    /**
     * Handles values returned from the date picker and ignores any date type this screen does not
     * own. For example, if licenseIssued is already 1000L and result.date is 1000L, state is not
     * emitted at all.
     */
    fun onSelectDateResult(result: SelectDateResult) {
        when (result.type) {
            SelectDateType.LICENSE_ISSUED_DATE -> {
                // Only a real change sets doneButtonVisible, so confirming the same date again leaves the
                // flag as it was. Nothing in this class sets it back to false.
                if (currentState.licenseIssued != result.date) {
                    sendState {
                        copy(
                            licenseIssued = result.date,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            // Follows the same rule as the issue date: state is updated only when the returned
            // millisecond value differs from the stored one.
            SelectDateType.DATE_OF_BIRTH -> {
                if (currentState.dateOfBirth != result.date) {
                    sendState {
                        copy(
                            dateOfBirth = result.date,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Uses structural string equality, so returning identical text is a no-op. A changed value,
     * including null versus non-null, replaces the field and shows the done button.
     */
    fun onSelectInputResult(result: SelectInputResult) {
        when (result.type) {
            SelectInputType.LAST_NAME -> {
                if (currentState.lastName != result.input) {
                    sendState {
                        copy(
                            lastName = result.input,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            SelectInputType.FIRST_NAME -> {
                if (currentState.firstName != result.input) {
                    sendState {
                        copy(
                            firstName = result.input,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            SelectInputType.LICENSE_NUMBER -> {
                if (currentState.licenseNumber != result.input) {
                    sendState {
                        copy(
                            licenseNumber = result.input,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }

    fun onSelectItemResult(result: SelectItemResult) {
        when (result.type) {
            SelectItemType.REGION -> {
                // Compares only the region id. A result with the same id but a different name is
                // ignored, so the displayed name changes only together with the id.
                if (currentState.regionId != result.item.id) {
                    sendState {
                        copy(
                            regionId = result.item.id,
                            region = result.item.name,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
