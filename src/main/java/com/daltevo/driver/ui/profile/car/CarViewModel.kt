/*
 * Backs a profile screen for editing the driver's car: it loads the stored car once when created,
 * lets the user change each field on a separate selection screen, and saves the result. Clicks
 * open those screens through sendNavigation, and their results come back through the three
 * onSelect…Result methods. These write into CarState and set doneButtonVisible only when a value
 * really changes. Car, model and year form a chain, since each list is keyed by the pick above it,
 * so changing an upper pick clears the lower ones. onDoneClick checks the required fields, calls
 * updateCar, and leaves the screen on success.
 */
package com.daltevo.driver.ui.profile.car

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
import com.daltevo.util.extensions.fromMonthYear
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarViewModel @Inject constructor(
    private val repository: DriverRepository
) : BaseViewModel<CarState>() {
    init {
        invokeLoadingAction {
            // Only a successful load fills the state, and doneButtonVisible is not set, so loaded values
            // don't count as edits.
            repository.car().onSuccess {
                sendState {
                    copy(
                        carId = it.mark?.id,
                        car = it.mark?.name,
                        modelId = it.model?.id,
                        model = it.model?.name,
                        yearId = it.year?.id,
                        year = it.year?.name,
                        colorId = it.color?.id,
                        color = it.color?.name,
                        plateNumber = it.licensePlate,
                        pviExpired = resolvePviExpired(it.pviMonth, it.pviYear)
                    )
                }
            }
        }
    }

    /**
     * Car and color lists don't depend on another pick, so they are opened with a null id.
     */
    fun onCarItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectItem(
                type = SelectItemType.CAR,
                id = null
            )
        )
    }

    /**
     * The model list is keyed by the chosen car id, so with no car in the state this click does
     * nothing.
     */
    fun onModelItemClick() {
        currentState.carId?.let {
            sendNavigation(
                NavGraphProfileDirections.toSelectItem(
                    type = SelectItemType.MODEL,
                    id = it.toString()
                )
            )
        }
    }

    /**
     * The year list is keyed by the chosen model id, so with no model in the state this click does
     * nothing.
     */
    fun onYearItemClick() {
        currentState.modelId?.let {
            sendNavigation(
                NavGraphProfileDirections.toSelectItem(
                    type = SelectItemType.YEAR,
                    id = it.toString()
                )
            )
        }
    }

    fun onColorItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectItem(
                type = SelectItemType.COLOR,
                id = null
            )
        )
    }

    fun onPlateNumberItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectInput(
                type = SelectInputType.PLATE_NUMBER,
                value = currentState.plateNumber
            )
        )
    }

    /**
     * Falls back to 0 when no expiry date is stored.
     */
    fun onPviExpiredItemClick() {
        sendNavigation(
            NavGraphProfileDirections.toSelectDate(
                type = SelectDateType.PVI_EXPIRED_DATE,
                value = currentState.pviExpired ?: 0
            )
        )
    }

    /**
     * Model and year are required, and they are checked in this order, so only the first missing
     * one is reported. For example, with both missing only "model" is flagged. Car, color, plate
     * and expiry date are passed through even when null.
     */
    fun onDoneClick() {
        if (currentState.modelId == null) {
            sendFieldError("model")
            return
        }
        if (currentState.yearId == null) {
            sendFieldError("year")
            return
        }
        invokeAction {
            repository.updateCar(
                markId = currentState.carId,
                modelId = currentState.modelId,
                yearId = currentState.yearId,
                colorId = currentState.colorId,
                licensePlate = currentState.plateNumber,
                pviExpired = currentState.pviExpired
            ).onSuccess {
                // The info event and going back happen only on success, so after a failed update
                // the user stays on the screen with their edits kept.
                sendEvent(CustomEvent.Info())
                navigateBack()
            }
        }
    }

    fun onSelectItemResult(result: SelectItemResult) {
        // Only these four types are handled, since this screen opens the item picker for nothing
        // else; other types are ignored.
        when (result.type) {
            SelectItemType.CAR -> {
                // Picking a different car clears model and year, because models are listed under
                // the car id and years under the model id, so the old picks may not belong to the
                // new car. Picking the same car again changes nothing and leaves doneButtonVisible as it
                // was.
                if (currentState.carId != result.item.id) {
                    sendState {
                        copy(
                            carId = result.item.id,
                            car = result.item.name,
                            modelId = null,
                            model = null,
                            yearId = null,
                            year = null,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            // Changing the model clears the year, which belongs to the old model, but keeps the
            // car.
            SelectItemType.MODEL -> {
                if (currentState.modelId != result.item.id) {
                    sendState {
                        copy(
                            modelId = result.item.id,
                            model = result.item.name,
                            yearId = null,
                            year = null,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            // Year and color have nothing below them in the chain, so only their own fields
            // change.
            SelectItemType.YEAR -> {
                if (currentState.yearId != result.item.id) {
                    sendState {
                        copy(
                            yearId = result.item.id,
                            year = result.item.name,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            SelectItemType.COLOR -> {
                if (currentState.colorId != result.item.id) {
                    sendState {
                        copy(
                            colorId = result.item.id,
                            color = result.item.name,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }

    fun onSelectInputResult(result: SelectInputResult) {
        // Only PLATE_NUMBER is opened from this screen; other input types are ignored.
        when (result.type) {
            SelectInputType.PLATE_NUMBER -> {
                // The comparison is exact string equality, so "ab 12" replacing "AB 12" counts as
                // an edit.
                if (currentState.plateNumber != result.input) {
                    sendState {
                        copy(
                            plateNumber = result.input,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }

    fun onSelectDateResult(result: SelectDateResult) {
        when (result.type) {
            SelectDateType.PVI_EXPIRED_DATE -> {
                // A stored null always differs from the result, so picking any date when none was
                // set marks an edit. With a stored 1000 and a result of 1000, nothing changes.
                if (currentState.pviExpired == null || currentState.pviExpired != result.date) {
                    sendState {
                        copy(
                            pviExpired = result.date,
                            doneButtonVisible = true
                        )
                    }
                }
            }

            else -> {}
        }
    }

    // Converts the month/year pair from the server into epoch millis.
    private fun resolvePviExpired(month: Int?, year: Int?): Long? {
        // Both parts are needed. A month of 5 with a null year gives null, and the state then
        // holds no expiry date.
        return if (month == null || year == null) {
            null
        } else {
            (month to year).fromMonthYear().timeInMillis
        }
    }

    /**
     * The state starts from CarState's defaults and is filled only when the load in init succeeds.
     */
    override fun createInitialState(): CarState = CarState()
}
