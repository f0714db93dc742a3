/*
 * One-off events the code-entry screen reacts to, beyond its state.
 */
package com.daltevo.feature_login.entercode

import com.daltevo.util.state.UiEvent

sealed interface EnterCodeEvent: UiEvent {
	data object ResendComplete: EnterCodeEvent
}
