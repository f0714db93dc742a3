/*
 * Base class for helpers that take over parts of MainViewModel's logic. Each member forwards to
 * the view model, so subclasses read state and emit state changes, events, navigation, errors and
 * actions through one shared source.
 */
package com.daltevo.driver.ui.main.common

import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.driver.ui.main.MainState
import com.daltevo.driver.ui.main.MainViewModel
import com.daltevo.driver.ui.main.OrderState
import com.daltevo.util.state.UiEvent
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

abstract class MainViewModelDelegate(
    val viewModel: MainViewModel,
    val orderRepository: DriverOrderRepository
) {
    /**
     * Empty by default; subclasses override it to release their own resources.
     */
    open fun onCleared() {}
    /**
     * Read from the view model on every access, so it is never a stale copy.
     */
    val currentState: MainState get() = viewModel.currentState
    /**
     * The lambda maps the current MainState to the next one.
     */
    fun sendState(function: MainState.() -> MainState) = viewModel.sendState(function)
    fun sendEvent(event: UiEvent) = viewModel.sendEvent(event)
    fun sendNavigation(navDirections: NavDirections) =
        viewModel.sendNavigation(navDirections)

    fun sendError(error: Throwable, field: String? = null) =
        viewModel.sendError(error, field)

    fun invokeSilent(action: suspend () -> Result<*>) = viewModel.invokeSilent(action)

    /**
     * Error handling is on by default unless the caller passes false.
     */
    fun invokeAction(handleError: Boolean = true, action: suspend () -> Result<*>) =
        viewModel.invokeAction(handleError, action)

    /**
     * A getter, so it always returns the view model's current flow.
     */
    val orderState: Flow<OrderState?>
        get() = viewModel.orderState
}
