/*
 * Events a select-item screen sends, either a request to show the keyboard or a chosen result.
 */
package com.daltevo.driver.ui.registration.select.item

import com.daltevo.util.state.UiEvent

sealed interface SelectItemEvent : UiEvent {
    data object ShowKeyboard : SelectItemEvent
    data class Result(val result: SelectItemResult) : SelectItemEvent
}
