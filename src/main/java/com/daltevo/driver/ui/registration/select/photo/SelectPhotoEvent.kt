/*
 * Events the photo selection view model sends to its fragment, carrying the chosen photo result.
 */
package com.daltevo.driver.ui.registration.select.photo

import com.daltevo.util.state.UiEvent

sealed interface SelectPhotoEvent : UiEvent {
    data class Result(val result: SelectPhotoResult) : SelectPhotoEvent
}
