package com.daltevo.feature_login.entercode

import com.daltevo.util.state.UiState

/**
 * The phone the code was sent to, as passed to this screen.
 */
data class EnterCodeState(val phone: String) : UiState
