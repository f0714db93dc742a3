/*
 * Defines the one-off UI events that the main activity's view model sends to its screen.
 */
package com.daltevo.driver.ui

import com.daltevo.util.state.UiEvent

sealed interface MainActivityEvent : UiEvent {
    data object ToMain : MainActivityEvent
    data class DialogUpdateAvailable(val skippable: Boolean) : MainActivityEvent
}
