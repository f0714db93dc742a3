/*
 * Backs a text-input screen for one registration field. The field type, an apply flag and an
 * optional starting value come from saved state, and the starting value is sent as an Init event.
 * Typing updates state.input. On go, the input is written through the repository method that
 * matches the type, unless apply is false. A Result event with the type and input follows only
 * when that write succeeded.
 */
package com.daltevo.driver.ui.registration.select.input

import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.ui.registration.select.input.SelectInputType.FIRST_NAME
import com.daltevo.driver.ui.registration.select.input.SelectInputType.LAST_NAME
import com.daltevo.driver.ui.registration.select.input.SelectInputType.LICENSE_NUMBER
import com.daltevo.driver.ui.registration.select.input.SelectInputType.PLATE_NUMBER
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SelectInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: DriverRepository
) : BaseViewModel<SelectInputState>() {
    /**
     * A missing type throws during construction, while a missing apply flag defaults to true, so
     * saving happens unless apply is turned off.
     */
    private val type: SelectInputType = savedStateHandle["type"] ?: error("type required")
    private val apply: Boolean = savedStateHandle["apply"] ?: true

    init {
        sendEvent(SelectInputEvent.Init(savedStateHandle["value"]))
    }

    override fun createInitialState() =
        SelectInputState(type)

    fun onGoClick() {
        // The input is read before invokeAction runs, so the value at click time is the one saved
        // and reported.
        val input = currentState.input
        invokeAction {
            // Without apply the value is only handed back, not saved to the repository
            val result = if (apply)
                when (type) {
                    LAST_NAME -> repository.updateLicense(lastName = input)
                    FIRST_NAME -> repository.updateLicense(firstName = input)
                    LICENSE_NUMBER -> repository.updateLicense(licenseNumber = input)
                    PLATE_NUMBER -> repository.updateCar(licensePlate = input)
                }
            else Result.success(Unit)
            if (result.isSuccess)
                sendEvent(SelectInputEvent.Result(SelectInputResult(type, input)))
            // The result goes back to invokeAction whether it succeeded or failed.
            result
        }
    }

    fun onInputChanged(input: String) {
        sendState { copy(input = input) }
    }
}
