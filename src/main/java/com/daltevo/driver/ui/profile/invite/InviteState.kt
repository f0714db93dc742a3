/*
 * Permission and prompt visibility for the invite screen. A null hasPermission means no permission
 * result has been recorded yet.
 */
package com.daltevo.driver.ui.profile.invite

import com.daltevo.util.state.UiState

data class InviteState(
    val hasPermission: Boolean? = null,
    val rationaleVisible: Boolean = false,
    val instructionsVisible: Boolean = false,
) : UiState
