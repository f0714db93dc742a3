/*
 * Extends the state fragment with window-inset handling, toolbar back navigation, an empty-state
 * overlay and the shared state views and event routing. The view from the superclass gets its
 * insets when it is created. When the view is ready, any toolbar's navigation button is bound to
 * the view model's navigateBack. Custom events and errors go to the shared handlers, which receive
 * alertSize.
 */
package com.daltevo.core_ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.daltevo.core_ui.R
import com.daltevo.core_ui.error.ErrorHandler
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.core_ui.state.event.CustomEventHandler
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.util.extensions.applyInsets
import com.daltevo.util.extensions.findToolbar
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.StateFragment
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.UiState
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.showEmpty

abstract class BaseFragment<S : UiState>(@LayoutRes contentLayoutId: Int) :
    StateFragment<S>(contentLayoutId) {

    open val alertSize: AlertView.Size = AlertView.Size.NORMAL

    /**
     * These flags choose which edges applyInsets handles in onCreateView; override either one with
     * false to leave that edge alone.
     */
    open val applyTopInset: Boolean = true
    open val applyBottomInset: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Insets are only applied when the superclass returns a view, and each inset change is
        // forwarded to onInsetsChanged as top and bottom values.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
            view.applyInsets(applyTopInset, applyBottomInset) { top, bottom ->
                onInsetsChanged(top, bottom)
            }
        }
    }

    /**
     * Called when the system window insets change.
     */
    open fun onInsetsChanged(top: Int, bottom: Int) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findToolbar may return null, and then no navigation listener is wired, so a layout
        // without a toolbar still works.
        view.findToolbar()?.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    @SuppressLint("InflateParams")
    override fun createLoadingProgressView(): View =
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_state_progress, null)

    /**
     * The action variant reuses the loading layout and sets its background view's alpha to 0.4.
     */
    override fun createActionProgressView(): View = createLoadingProgressView().apply {
        findViewById<View>(R.id.background)!!.alpha = 0.4f
    }

    @SuppressLint("InflateParams")
    override fun createErrorView(
        error: CharSequence?,
        onRetryClick: () -> Unit
    ): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.layout_state_error, null)
            .apply {
                findViewById<TextView>(R.id.errorLabel)!!.text = error
                val retryButton = findViewById<View>(R.id.retryButton)!!
                // The keyboard is hidden before the callback runs, so the retry starts with no
                // field still focused.
                retryButton.setOnClickListener {
                    retryButton.rootView?.findFocus()?.hideKeyboard()
                    onRetryClick.invoke()
                }
            }
    }

    /**
     * This works only when the root view is a ViewGroup; otherwise the call is silently ignored.
     * The lambda builds the empty layout with the given string resource, and the showEmpty
     * extension decides whether to call it.
     */
    fun showEmpty(@StringRes emptyResId: Int, show: Boolean) {
        (view as? ViewGroup)?.showEmpty(show) {
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_state_empty, null).apply {
                findViewById<TextView>(R.id.emptyLabel)!!.setText(emptyResId)
            }
        }
    }

    override fun handleEvent(event: UiEvent) {
        // After the base handling, only CustomEvent instances are also passed to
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
