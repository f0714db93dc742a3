/*
 * Shows an ErrorEvent to the user, either as an error on a tagged input field or as an alert. Both
 * public entry points resolve a root view and pass the event to the private View.handleError. That
 * method first tries the per-field validation errors in an ApiException, then builds one message
 * from the event. It calls showError only when no field took the error. Fields are found by a view
 * tag equal to the field name.
 */
package com.daltevo.core_ui.error

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.core_ui.R
import com.daltevo.core_ui.alert.showError
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.core_ui.widget.ErrorInputLayout
import com.daltevo.util.extensions.getView
import com.daltevo.util.state.error.ErrorEvent
import java.io.IOException
import timber.log.Timber

object ErrorHandler {

    fun handleError(
        activity: Activity,
        event: ErrorEvent,
        size: AlertView.Size = AlertView.Size.NORMAL
    ) =
        activity.getView()?.handleError(event, size)

    /**
     * Does nothing when the fragment currently has no view, because fragment.view is null then.
     */
    fun handleError(fragment: Fragment, event: ErrorEvent, size: AlertView.Size = AlertView.Size.NORMAL) =
        fragment.view?.handleError(event, size)

    private fun handleFieldError(
        root: View,
        fieldName: String?,
        fieldMessage: String
    ): Boolean {
        Timber.e("handleFieldError: fieldName=$fieldName, fieldMessage=$fieldMessage")
        // findViewWithTag searches this view and its descendants. If no view has the tag, or the
        // tagged view is not one of the two layout types, the result is false so the caller can
        // fall back.
        val field = root.findViewWithTag<View>(fieldName)
        when (field) {
            is ErrorInputLayout -> field.error = fieldMessage
            is TextInputLayout -> field.error = fieldMessage
            else -> return false
        }
        return true
    }

    private fun View.handleError(event: ErrorEvent, size: AlertView.Size) {
        Timber.e(event.error, "handleError")
        var isFieldError = false
        val apiError = event.error
        if (apiError is ApiException) {
            // Each API field reports only its first constraint as the message; fields with no
            // constraints are ignored.
            apiError.response.fields.forEach { field ->
                val constraint = field.constraints.firstOrNull()
                if (constraint != null) {
                    // Only the first field that can be marked in the layout gets its error.
                    if (!isFieldError) {
                        isFieldError = handleFieldError(
                            this, field.property, constraint
                        )
                    }
                }
            }
        }

        val context = context
        // Message priority is the API exception's message, then a network string for IOException,
        // then event.message, then event.messageResId. A generic unknown-error string replaces a
        // null result.
        var errorMessage: String? = when (val error = event.error) {
            is ApiException -> error.message
            is IOException -> context.getString(R.string.error_network)
            else -> event.message ?: event.messageResId?.let { context.getString(it) }
        }
        if (errorMessage == null) errorMessage = context.getString(R.string.error_unknown)
        // If API field errors were already shown, nothing more is displayed. Otherwise the field
        // named on the event gets the message, and an alert appears only if no matching view
        // exists.
        event.field?.let { fieldName ->
            if (isFieldError) return
            if (handleFieldError(
                    this, fieldName, errorMessage
                )
            ) return
        }
        if (isFieldError) return
        showError(size, errorMessage)
    }

}
