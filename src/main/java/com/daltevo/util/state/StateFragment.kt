package com.daltevo.util.state

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.event.CommonEvent
import com.daltevo.util.state.event.CommonEventHandler
import com.daltevo.util.state.navigation.CommonNavigationHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A base Fragment class that handles UI state management and event handling
 * @param S The type of UI state this fragment manages
 */
abstract class StateFragment<S : UiState>(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * The ViewModel that manages the UI state
     */
    abstract val viewModel: StateViewModel<S>

    /**
     * Creates a progress indicator view that's shown during long-running actions
     * @return A View to display during actions
     */
    abstract fun createActionProgressView(): View

    /**
     * Creates a progress indicator view shown during initial loading
     * @return A View to display during loading
     */
    abstract fun createLoadingProgressView(): View

    /**
     * Creates an error view shown when loading fails
     * @param error The error message to display
     * @param onRetryClick Callback to invoke when user triggers a retry
     * @return A View to display the error state
     */
    abstract fun createErrorView(
        error: CharSequence?,
        onRetryClick: () -> Unit
    ): View

    /**
     * Handles error events received from the ViewModel
     * @param event The error event containing error details
     */
    abstract fun handleError(event: ErrorEvent)

    /**
     * Handles new UI states
     * Implementations must define how to display the state data
     * @param state The new UI state to handle
     */
    abstract fun handleState(state: S)

    /**
     * Handles loading state changes
     */
    open fun handleLoadingState(state: LoadingState) {
        // The view is null before onCreateView and after onDestroyView, and a root that is not a
        // ViewGroup cannot host the overlays, so nothing is shown then.
        val parent = view as? ViewGroup ?: return
        if (state.loading) {
            // Loading hides the soft keyboard of the focused view; it is not shown again when
            // loading ends.
            parent.findFocus()?.hideKeyboard()
        }
        
        parent.showLoadingProgress(state.loading) { createLoadingProgressView() }
        parent.showError(state.error?.message) { 
            createErrorView(state.error?.message) { 
                // Retry reruns the state's action; with a null action the retry callback does
                // nothing.
                state.action?.invoke()
            } 
        }
    }

    /**
     * Handles UI events
     */
    open fun handleEvent(event: UiEvent) {
        // Events other than ErrorEvent and CommonEvent are dropped unless a subclass overrides
        // this.
        when (event) {
            is ErrorEvent -> handleError(event)
            is CommonEvent -> CommonEventHandler.handleEvent(this@StateFragment, event)
            else -> {
                // Subclasses can handle other event types
            }
        }
    }

    /**
     * Handles action state changes
     */
    open fun handleActionState(state: ActionState) {
        val parent = view as? ViewGroup ?: return
        if (state.loading) {
            parent.findFocus()?.hideKeyboard()
        }
        parent.showActionProgress(state.loading) { createActionProgressView() }
    }

    /**
     * Handles navigation events
     */
    open fun handleNavigation(navigation: UiNavigation) {
        CommonNavigationHandler.handleNavigation(this@StateFragment, navigation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with, state, event and navigation resolve to viewModel members; the lambda
        // parameters named state shadow them.
        with(viewModel) {
            // Collection uses the view lifecycle, so it stops when the view is destroyed and
            // handlers never touch a torn-down view. It also stops below STARTED and restarts each
            // time STARTED is reached again.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collectLatest { state ->
                        handleState(state)
                    }
                }
            }

            // Collecting suspends its coroutine, so each flow gets its own launch to be handled
            // independently.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadingState.collectLatest { state ->
                        handleLoadingState(state)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    actionState.collectLatest { state ->
                        handleActionState(state)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    event.collectLatest { eventState ->
                        eventState.event?.let { event ->
                            handleEvent(event)
                            // The event is marked handled after handling so a restarted collection
                            // does not deliver it again.
                            onEventHandled()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    navigation.collectLatest { navigationState ->
                        navigationState.navigation?.let { navigation ->
                            handleNavigation(navigation)
                            // Cleared after handling, like events, so returning to STARTED does
                            // not navigate twice.
                            onNavigationHandled()
                        }
                    }
                }
            }
        }
    }
}
