/*
 * Gives bottom sheets the same state views and event routing as the other base screens, but uses
 * bottom-sheet variants of the layouts. The sheet's dialog is set up to open fully expanded.
 * Layouts are inflated through the fragment's context, so they can only be built while the
 * fragment is attached. Custom events and errors go to the shared handlers, which receive the
 * overridable alertSize.
 */
package com.daltevo.core_ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltevo.core_ui.R
import com.daltevo.core_ui.error.ErrorHandler
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.core_ui.state.event.CustomEventHandler
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.StateBottomSheet
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.UiState
import com.daltevo.util.state.error.ErrorEvent

abstract class BaseBottomSheet<S : UiState>(@LayoutRes contentLayoutId: Int) :
    StateBottomSheet<S>(contentLayoutId) {

    open val alertSize: AlertView.Size = AlertView.Size.NORMAL

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed set and the state forced to expanded, the sheet opens at full
            // height and skips the collapsed state when it is dragged down.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * This only has an effect once the dialog exists and is a BottomSheetDialog; before
     * onCreateDialog, or with any other dialog, the call does nothing.
     */
    fun isDraggable(drag: Boolean) {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = drag
    }

    @SuppressLint("InflateParams")
    override fun createLoadingProgressView(): View =
        LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_state_progress_bottom_sheet, null)

    override fun createActionProgressView(): View = createLoadingProgressView().apply {
        // The dimmed background, at alpha 0.4, is the only difference from the loading view.
        findViewById<View>(R.id.background)!!.alpha = 0.4f
    }

    @SuppressLint("InflateParams")
    override fun createErrorView(
        error: CharSequence?,
        onRetryClick: () -> Unit
    ): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_state_error_bottom_sheet, null).apply {
                // The null label passed in is shown as empty text; a layout without errorLabel or
                // retryButton fails at the non-null assertion.
                findViewById<TextView>(R.id.errorLabel)!!.text = error
                val retryButton = findViewById<View>(R.id.retryButton)!!
                retryButton.setOnClickListener {
                    retryButton.rootView?.findFocus()?.hideKeyboard()
                    onRetryClick.invoke()
                }
            }
    }

    override fun handleEvent(event: UiEvent) {
        // Base handling comes first; only CustomEvent instances then also reach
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
