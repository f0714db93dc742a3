/*
 * Maps a CustomEvent to the matching alert helper on a Fragment or an Activity, resolving its text
 * first. Both overloads follow one rule: a non-null message wins, and otherwise messageId is
 * looked up with the host's getString. Info and Warning pass their optional icon along, while
 * Error passes none. The caller chooses the alert size, which is NORMAL by default.
 */
package com.daltevo.core_ui.state.event

import android.app.Activity
import androidx.fragment.app.Fragment
import com.daltevo.core_ui.alert.showError
import com.daltevo.core_ui.alert.showInfo
import com.daltevo.core_ui.alert.showWarning
import com.daltevo.core_ui.widget.AlertView

object CustomEventHandler {
    /**
     * Fragment.getString needs the fragment to be attached to a context, so call this only while
     * the fragment is added.
     */
    fun handleEvent(
        fragment: Fragment,
        event: CustomEvent, size: AlertView.Size = AlertView.Size.NORMAL
    ) {

        when (event) {
            is CustomEvent.Info -> fragment.showInfo(
                size = size,
                message = event.message ?: fragment.getString(event.messageId),
                iconResId = event.iconResId
            )

            is CustomEvent.Warning -> fragment.showWarning(
                size = size,
                message = event.message ?: fragment.getString(event.messageId),
                iconResId = event.iconResId
            )

            is CustomEvent.Error -> fragment.showError(
                size = size,
                message = event.message ?: fragment.getString(event.messageId)
            )

            else -> return
        }
    }

    /**
     * Mirrors the Fragment overload, so any change to the event-to-alert mapping must be made in
     * both.
     */
    fun handleEvent(
        activity: Activity,
        event: CustomEvent, size: AlertView.Size = AlertView.Size.NORMAL
    ) {

        when (event) {
            is CustomEvent.Info -> activity.showInfo(
                size = size,
                message = event.message ?: activity.getString(event.messageId),
                iconResId = event.iconResId
            )

            is CustomEvent.Warning -> activity.showWarning(
                size = size,
                message = event.message ?: activity.getString(event.messageId),
                iconResId = event.iconResId
            )

            is CustomEvent.Error -> activity.showError(
                size = size,
                message = event.message ?: activity.getString(event.messageId)
            )

            else -> return
        }
    }
}
