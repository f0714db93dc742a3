/*
 * Supplies the activity-level state views and event routing for a state-driven screen: it inflates
 * the progress and error layouts and sends custom events and errors to shared handlers. The error
 * view's retry button first hides the keyboard for whichever view holds focus, then runs the retry
 * callback. Subclasses can override alertSize to change the size passed to both handlers.
 */
package com.daltevo.core_ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.daltevo.core_ui.R
import com.daltevo.core_ui.error.ErrorHandler
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.core_ui.state.event.CustomEventHandler
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.StateActivity
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.UiState
import com.daltevo.util.state.error.ErrorEvent

abstract class BaseActivity<S : UiState> : StateActivity<S>() {

    open val alertSize: AlertView.Size = AlertView.Size.NORMAL

    @SuppressLint("InflateParams")
    override fun createLoadingProgressView(): View =
        layoutInflater.inflate(R.layout.layout_state_progress, null)

    override fun createActionProgressView(): View = createLoadingProgressView().apply {
        // The action progress view is the loading layout with only one change: its background
        // view's alpha is set to 0.4.
        findViewById<View>(R.id.background)!!.alpha = 0.4f
    }

    @SuppressLint("InflateParams")
    override fun createErrorView(
        error: CharSequence?,
        onRetryClick: () -> Unit
    ): View {
        return layoutInflater.inflate(R.layout.layout_state_error, null).apply {
            findViewById<TextView>(R.id.errorLabel)!!.text = error
            val retryButton = findViewById<View>(R.id.retryButton)!!
            retryButton.setOnClickListener {
                retryButton.rootView?.findFocus()?.hideKeyboard()
                onRetryClick.invoke()
            }
        }
    }

    override fun handleEvent(event: UiEvent) {
        // The base handling runs first; after it, CustomEvent instances are also passed to
        // CustomEventHandler.
        super.handleEvent(event)
        if (event is CustomEvent) {
            CustomEventHandler.handleEvent(this, event, alertSize)
        }
    }

    override fun handleError(event: ErrorEvent) {
        ErrorHandler.handleError(this, event, alertSize)
    }
}
