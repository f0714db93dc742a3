/*
 * Events for the input screen: prefill the text field, or return a finished result.
 */
package com.daltevo.driver.ui.registration.select.input

import com.daltevo.util.state.UiEvent

internal sealed interface SelectInputEvent: UiEvent {
    data class Init(val value: String?): SelectInputEvent
    data class Result(val result: SelectInputResult): SelectInputEvent
}
