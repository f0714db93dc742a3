/*
 * Events the invite screen reacts to: requesting permission, and starting or restarting the
 * loader.
 */
package com.daltevo.driver.ui.profile.invite

import com.daltevo.util.state.UiEvent

sealed interface InviteEvent : UiEvent {
    data object RequestPermission : InviteEvent

    data object InitLoader : InviteEvent

    data class RestartLoader(val query: String) : InviteEvent
}
