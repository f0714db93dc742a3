/*
 * One-off map events: location click, a camera move to the start position, a permission request,
 * and a rationale that may include instructions.
 */
package com.daltevo.core_ui.ui.map

import com.daltevo.util.state.UiEvent

sealed interface MapEvent : UiEvent {
    data object LocationClick : MapEvent

    data object MoveCameraToInitialLocation : MapEvent

    data object RequestPermission : MapEvent

    data class ShowRationale(val showInstructions: Boolean) : MapEvent
}
