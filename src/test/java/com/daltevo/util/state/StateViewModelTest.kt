/*
 * Exercises StateViewModel's action helpers through a minimal CounterViewModel. The launched work
 * runs on the Robolectric main looper, so every assertion follows idle(). invokeAction drives
 * actionStateFlow's loading flag and reports failures as ErrorEvent unless handleError is false.
 * invokeLoadingAction keeps a failure's error in the loading state, together with a retry action.
 */
package com.daltevo.util.state

import android.os.Looper
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.state.error.ErrorEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class StateViewModelTest {

    private data class CounterState(val count: Int = 0, val label: String = "") : UiState

    private class CounterViewModel : StateViewModel<CounterState>() {
        override fun createInitialState() = CounterState()
        /**
         * Both getters assume the base class exposes these flows as StateFlow, and they read its
         * current value synchronously.
         */
        val loading: LoadingState get() = (loadingState as StateFlow<LoadingState>).value
        val lastEvent: UiEvent? get() = (event as StateFlow<EventState>).value.event
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun invokeActionShowsProgressWhileRunningAndReportsFailure() {
        val viewModel = CounterViewModel()
        // The gate keeps the action suspended, so loading can be seen as true while it runs;
        // completing it lets the failure through.
        val gate = CompletableDeferred<Unit>()
        val failure = IllegalStateException("boom")
        viewModel.invokeAction {
            gate.await()
            Result.failure<Unit>(failure)
        }
        idle()
        assertTrue(viewModel.actionStateFlow.value.loading)
        gate.complete(Unit)
        idle()
        assertFalse(viewModel.actionStateFlow.value.loading)
        assertSame(failure, (viewModel.lastEvent as ErrorEvent).error)

        // Clearing the event first means the null check below reflects only the second call.
        viewModel.onEventHandled()
        // With handleError = false, the failure emits no event, but loading is still reset to
        // false.
        viewModel.invokeAction(handleError = false) { Result.failure<Unit>(failure) }
        idle()
        assertNull(viewModel.lastEvent)
        assertFalse(viewModel.actionStateFlow.value.loading)
    }

    @Test
    fun invokeLoadingActionKeepsTheErrorAndRetriesThroughTheStateAction() {
        val viewModel = CounterViewModel()
        val failure = IllegalStateException("offline")
        var calls = 0
        // The first call fails and the second succeeds. The failed state keeps the error and an
        // action, and invoking that action reruns this block, so calls becomes 2 and the state
        // returns to a default LoadingState().
        viewModel.invokeLoadingAction {
            calls++
            if (calls == 1) Result.failure<Unit>(failure) else Result.success(Unit)
        }
        idle()
        val failed = viewModel.loading
        assertFalse(failed.loading)
        assertSame(failure, failed.error)

        failed.action!!.invoke()
        idle()
        assertEquals(2, calls)
        assertEquals(LoadingState(), viewModel.loading)
    }

    @Test
    fun invokeLoadingActionWithSkipOnSuccessLeavesLoadingOn() {
        val viewModel = CounterViewModel()
        // skipOnSuccess = true leaves loading on after success, with no error set.
        viewModel.invokeLoadingAction(skipOnSuccess = true) { Result.success(Unit) }
        idle()
        assertTrue(viewModel.loading.loading)
        assertNull(viewModel.loading.error)
    }
}
