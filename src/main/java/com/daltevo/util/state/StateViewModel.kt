/*
 * A base ViewModel that keeps five MutableStateFlows: screen state, full-screen loading, in-place
 * action progress, one-shot events and navigation. Each flow is created lazily and exposed
 * read-only. Helper methods launch Result-returning suspend actions in viewModelScope, set the
 * loading or action flag around them and turn failures into ErrorEvent events. An event or
 * navigation stays in its flow until onEventHandled or onNavigationHandled replaces it with an
 * empty holder. Subclasses give the first state through createInitialState and change it with
 * sendState.
 */
package com.daltevo.util.state

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.event.CommonEvent
import com.daltevo.util.state.navigation.CommonNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base ViewModel class holding the UI state, loading, action, event and navigation flows.
 */
@Suppress("unused")
abstract class StateViewModel<S : UiState> : ViewModel() {

    /**
     * state and stateFlow both read the same _state, so collectors of either see the same values.
     */
    val state: Flow<S> by lazy { _state }
    val stateFlow: StateFlow<S> by lazy { _state.asStateFlow() }
    /**
     * invokeLoadingAction assigns this before it launches, so it holds the most recent loading
     * action.
     */
    var loadingAction: (suspend () -> Result<*>)? = null
    internal val loadingState: Flow<LoadingState> by lazy { _loadingState }
    internal val actionState: Flow<ActionState> by lazy { _actionState }
    val actionStateFlow: StateFlow<ActionState> by lazy { _actionState.asStateFlow() }
    val event: Flow<EventState> by lazy { _event }
    internal val navigation: Flow<NavigationState> by lazy { _navigation }
    /**
     * Being lazy, createInitialState runs on the first access to any state property, not during
     * construction, so subclass fields are already set when it runs.
     */
    private val _state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }
    val currentState: S get() = _state.value
    private val _loadingState: MutableStateFlow<LoadingState> by lazy { MutableStateFlow(LoadingState()) }
    private val _actionState: MutableStateFlow<ActionState> by lazy { MutableStateFlow(ActionState()) }
    private val _event: MutableStateFlow<EventState> by lazy { MutableStateFlow(EventState()) }
    private val _navigation: MutableStateFlow<NavigationState> by lazy { MutableStateFlow(NavigationState()) }

    abstract fun createInitialState(): S

    /**
     * Performs an asynchronous action that returns a Result and updates the action's state.
     *
     * @param action The suspend function to be executed, which returns a Result.
     */
    fun invokeAction(
        handleError: Boolean = true,
        action: suspend () -> Result<*>
    ): Job {
        return viewModelScope.launch {
            sendActionState { it.copy(loading = true) }
            val result = action()
            // With handleError false a failure is dropped, and only the loading flag is reset.
            if (result.isFailure && handleError)
                result.exceptionOrNull()?.let { sendError(it) }
            sendActionState { it.copy(loading = false) }
        }
    }

    /**
     * Works like invokeAction but leaves actionState untouched, so no progress indicator is
     * driven.
     */
    fun invokeActionSilent(
        handleError: Boolean = true,
        action: suspend () -> Result<*>,
    ): Job =
        viewModelScope.launch {
            action().onFailure { if (handleError) sendError(it) }
        }

    /**
     * Failures go only to errorHandler and never become an ErrorEvent. With a null handler they
     * are dropped.
     */
    fun invokeActionWithError(
        errorHandler: ((Throwable) -> Unit)? = null,
        action: suspend () -> Result<*>
    ): Job {
        return viewModelScope.launch {
            sendActionState { it.copy(loading = true) }
            val result = action()
            if (result.isFailure)
                result.exceptionOrNull()?.let { errorHandler?.invoke(it) }
            sendActionState { it.copy(loading = false) }
        }
    }


    /**
     * Drives loadingState instead of actionState. On failure, the stored action lets the UI retry
     * with the same arguments.
     */
    fun invokeLoadingAction(
        skipOnSuccess: Boolean = false,
        action: suspend () -> Result<*>
    ) {
        loadingAction = action
        viewModelScope.launch {
            // Clearing error and action at the start hides any earlier retry prompt, including
            // when this run is itself a retry.
            sendLoadingState { it.copy(loading = true, error = null, action = null) }
            action()
                .onSuccess {
                    // With skipOnSuccess, loading stays true after success. The action or the
                    // caller must then clear it through sendLoadingState.
                    if (!skipOnSuccess) sendLoadingState { it.copy(loading = false, error = null, action = null) }
                }
                .onFailure {
                    // The retry lambda calls invokeLoadingAction again, which reassigns
                    // loadingAction and starts a new coroutine.
                    sendLoadingState { loadingState ->
                        loadingState.copy(
                            loading = false,
                            error = it,
                            action = { invokeLoadingAction(skipOnSuccess, action) }
                        )
                    }
                }
        }
    }

    /**
     * Ignores the Result, so failures produce no event, and returns the Job so callers can cancel
     * or join.
     */
    fun invokeSilent(
        action: suspend () -> Result<*>
    ) : Job =
        viewModelScope.launch {
            action()
        }

    /**
     * Takes a Unit action and returns nothing, unlike the Result-based helpers.
     */
    fun launch(
        action: suspend () -> Unit
    ) {
        viewModelScope.launch { action() }
    }

    fun navigateBack() {
        sendNavigation(CommonNavigation.Back)
    }

    fun onEventHandled() {
        // A StateFlow replays its current value to each new collector, so resetting to null stops
        // a handled event from firing again.
        _event.update { EventState(null) }
    }

    internal fun onNavigationHandled() {
        // Reset for the same reason as events, so a navigation is not repeated for a new
        // collector.
        _navigation.update { NavigationState(null) }
    }

    fun openDialer(phone: String) {
        sendEvent(CommonEvent.OpenDialer(phone))
    }

    fun openNavigator(lat: Double, lon: Double, title: String) {
        sendEvent(CommonEvent.OpenNavigator(lat, lon, title))
    }

    fun openPdfUrl(url: String) {
        sendEvent(CommonEvent.OpenPdfUrl(url))
    }

    fun openSettings() {
        sendEvent(CommonEvent.OpenSettings)
    }

    fun openWebUrl(url: String) {
        sendEvent(CommonEvent.OpenWebUrl(url))
    }

    /**
     * The message and string-resource overloads further down build the same ErrorEvent from other
     * inputs. field is passed through unchanged.
     */
    fun sendError(error: Throwable, field: String? = null) {
        sendEvent(ErrorEvent(error = error, field = field))
    }

    fun sendEvent(event: UiEvent) {
        // This replaces any event not yet handled. Only the latest is kept.
        _event.update { EventState(event) }
    }

    private fun sendActionState(function: (ActionState) -> ActionState) {
        _actionState.update { function.invoke(_actionState.value) }
    }

    fun sendLoadingState(function: (LoadingState) -> LoadingState) {
        _loadingState.update { function.invoke(_loadingState.value) }
    }

    /**
     * Wraps the directions in an anonymous UiNavigation. singleTop is false unless given.
     */
    fun sendNavigation(navDirections: NavDirections, singleTop: Boolean = false) {
        _navigation.update {
            NavigationState(
                object : UiNavigation {
                    override val navDirections: NavDirections = navDirections
                    override val singleTop: Boolean = singleTop
                }
            )
        }
    }

    fun sendSms(phone: String, message: String) {
        sendEvent(CommonEvent.SendSms(phone, message))
    }

    fun sendState(function: S.() -> S) {
        // function runs with the current state as receiver. For example, sendState { copy(title =
        // "x") } produces a new state that differs only in title.
        _state.update { function.invoke(currentState) }
    }

    fun sendError(message: String, field: String? = null) {
        sendEvent(ErrorEvent(field = field, message = message))
    }

    fun sendError(@StringRes messageResId: Int, field: String? = null) {
        sendEvent(
            ErrorEvent(
                field = field,
                messageResId = messageResId
            )
        )
    }

    fun sendNavigation(navigation: UiNavigation) {
        _navigation.update { NavigationState(navigation) }
    }
}
