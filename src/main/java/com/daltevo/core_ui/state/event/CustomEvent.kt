/*
 * Defines the one-shot UI events that ask a screen to show an alert. Each event carries literal
 * text, or a string resource id that is used when that text is absent.
 */
package com.daltevo.core_ui.state.event

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daltevo.core_ui.R
import com.daltevo.util.state.UiEvent

sealed interface CustomEvent : UiEvent {
    /**
     * Warning and Info share the same fields. When message is null, messageId supplies the text,
     * and it defaults to R.string.success.
     */
    data class Warning(
        @StringRes val messageId: Int = R.string.success,
        @DrawableRes val iconResId: Int? = null,
        val message: String? = null
    ) : CustomEvent

    data class Info(
        @StringRes val messageId: Int = R.string.success,
        @DrawableRes val iconResId: Int? = null,
        val message: String? = null
    ) : CustomEvent

    /**
     * Errors carry no icon; without a message the unknown-error text is shown.
     */
    data class Error(
        val message: String? = null,
        @StringRes val messageId: Int = R.string.error_unknown
    ) : CustomEvent
}
