/*
 * Immutable phone-entry screen state: current language, null until known, and send-button
 * enablement.
 */
package com.daltevo.feature_login.enterphone

import com.daltevo.core.dto.Language
import com.daltevo.util.state.UiState

data class EnterPhoneState(
    val language: Language? = null,
    val actionButtonEnabled: Boolean = false
) : UiState
