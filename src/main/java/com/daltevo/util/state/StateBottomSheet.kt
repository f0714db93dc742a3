/*
 * Binds a bottom sheet to its view model by collecting five view-model flows once the view exists:
 * screen state, full-screen loading, in-action progress, one-off events and navigation. State goes
 * to the subclass through handleState, loading and action progress become overlays on the root
 * ViewGroup, and events and navigation are handed to shared handlers and then acknowledged.
 * Subclasses provide the view model, the overlay views and the handling of state and errors.
 */
package com.daltevo.util.state

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.event.CommonEvent
import com.daltevo.util.state.event.CommonEventHandler
import com.daltevo.util.state.navigation.CommonNavigationHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class StateBottomSheet<S : UiState>(
    @LayoutRes contentLayoutId: Int
) : BottomSheetDialogFragment(contentLayoutId) {

    /**
     * Must expose the state, loadingState, actionState, event and navigation flows plus the
     * onEventHandled and onNavigationHandled callbacks used below.
     */
    abstract val viewModel: StateViewModel<S>

    abstract fun handleState(state: S)
    abstract fun handleError(event: ErrorEvent)
    abstract fun createLoadingProgressView(): View
    abstract fun createActionProgressView(): View
    /**
     * onRetryClick is wired to the retry action carried by the current LoadingState, if it has
     * one.
     */
    abstract fun createErrorView(error: CharSequence?, onRetryClick: () -> Unit): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flow is collected on the view lifecycle scope while the fragment is at least STARTED
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels a handler still suspended on an older value when a
                    // newer one arrives.
                    state.collectLatest {
                        handleState(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadingState.collectLatest {
                        handleLoadingState(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    actionState.collectLatest {
                        handleActionState(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null event means nothing is pending; a non-null one is handled and then
                    // acknowledged through onEventHandled, in that order.
                    event.collectLatest { eventState ->
                        eventState.event?.let {
                            handleEvent(it)
                            onEventHandled()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    navigation.collectLatest { navState ->
                        navState.navigation?.let {
                            handleNavigation(it)
                            onNavigationHandled()
                        }
                    }
                }
            }
        }
    }

    open fun handleLoadingState(state: LoadingState) {
        // Does nothing if the view is gone or its root is not a ViewGroup, since the overlays are
        // attached to the root.
        val rootView = (view as? ViewGroup) ?: return
        // The keyboard is hidden only when loading starts, and only if some child currently has
        // focus.
        if (state.loading) rootView.findFocus()?.let { it.hideKeyboard() }
        rootView.showLoadingProgress(state.loading) { createLoadingProgressView() }
        val error = state.error?.message
        // A null message is passed on to showError as well, so the same call covers both showing
        // and clearing the error view.
        rootView.showError(error) { createErrorView(error) { state.action?.invoke() } }
    }

    open fun handleActionState(state: ActionState) {
        val rootView = (view as? ViewGroup) ?: return
        if (state.loading) rootView.findFocus()?.let { it.hideKeyboard() }
        rootView.showActionProgress(state.loading) { createActionProgressView() }
    }

    open fun handleEvent(event: UiEvent) {
        // UiEvent types other than ErrorEvent and CommonEvent are ignored.
        when (event) {
            is ErrorEvent -> handleError(event)
            is CommonEvent -> CommonEventHandler.handleEvent(this, event)
        }
    }

    open fun handleNavigation(navigation: UiNavigation) {
        CommonNavigationHandler.handleNavigation(this, navigation)
    }

}
