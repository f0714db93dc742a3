/*
 * Binds a StateViewModel's five flows (screen state, loading state, action state, one-off events
 * and navigation) to overridable handlers in an activity. onCreate starts one lifecycle-bound
 * collector per flow. Subclasses supply the view model, render state and errors, and build the
 * progress and error views that the default loading and action handlers use. After each non-null
 * event or navigation is handled, the view model is told through onEventHandled or
 * onNavigationHandled.
 */
package com.daltevo.util.state

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.getView
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.event.CommonEvent
import com.daltevo.util.state.event.CommonEventHandler
import com.daltevo.util.state.navigation.CommonNavigationHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * S ties the activity to its view model's state type, so handleState receives that exact UiState
 * subtype.
 */
abstract class StateActivity<S : UiState> : AppCompatActivity() {

    abstract fun getViewModel(): StateViewModel<S>

    abstract fun handleState(state: S)

    abstract fun handleError(event: ErrorEvent)

    abstract fun createLoadingProgressView(): View

    abstract fun createActionProgressView(): View

    /**
     * In handleLoadingState, onRetryClick invokes the LoadingState's action; a null action makes
     * retry do nothing.
     */
    abstract fun createErrorView(error: CharSequence?, onRetryClick: () -> Unit): View

    open fun handleLoadingState(state: LoadingState) {
        (getView() as? ViewGroup)?.run {
            // The keyboard is hidden only while loading and only when some view holds focus.
            if (state.loading) findFocus()?.let {
                it.hideKeyboard()
            }
            // A factory reference is passed rather than a built view.
            showLoadingProgress(state.loading, ::createLoadingProgressView)
            // A null error gives a null message, and showError is still called with it.
            val errorMessage = state.error?.message
            showError(errorMessage) {
                createErrorView(errorMessage) { state.action?.invoke() }
            }
        }
    }

    open fun handleActionState(state: ActionState) {
        (getView() as? ViewGroup)?.run {
            if (state.loading) findFocus()?.let {
                it.hideKeyboard()
            }
            showActionProgress(state.loading, ::createActionProgressView)
        }
    }

    open fun handleEvent(event: UiEvent) {
        // Only ErrorEvent and CommonEvent are handled; any other UiEvent is ignored unless a
        // subclass overrides this.
        when (event) {
            is ErrorEvent -> {
                handleError(event)
            }
            is CommonEvent -> {
                CommonEventHandler.handleEvent(this, event)
            }
        }
    }

    open fun handleNavigation(navigation: UiNavigation) {
        CommonNavigationHandler.handleNavigation(this, navigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow is collected only while the activity is at least started
        getViewModel().run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collectLatest { handleState(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadingState.collectLatest { handleLoadingState(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    actionState.collectLatest { handleActionState(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // With collectLatest, a new emission cancels the previous block if it is still
                    // suspended; states with a null event are skipped.
                    event.collectLatest { eventState ->
                        eventState.event?.let {
                            handleEvent(it)
                            // Called only after handleEvent returns normally, so an exception in
                            // the handler leaves the event unacknowledged.
                            onEventHandled()
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    navigation.collectLatest { navigationState ->
                        navigationState.navigation?.let {
                            handleNavigation(it)
                            // Same rule as for events: acknowledged only after handleNavigation
                            // returns.
                            onNavigationHandled()
                        }
                    }
                }
            }
        }
    }
}
