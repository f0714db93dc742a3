package com.daltevo.driver.ui.main

import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daltevo.driver.ui.main.map.RouteState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class MainFragment {

    private val contentBottomPadding by lazy { MutableStateFlow(0) }
    private val rootContentBottomPadding by lazy { MutableStateFlow(0) }

    // Keeps the content padding in sync with the order bottom sheet height and the keyboard inset.
    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Layout callbacks can still arrive after the fragment is detached.
            if (!isAdded) return@OnGlobalLayoutListener

            val bottomSheetHeight = viewBinding.orderBottomSheet.height
            // A zero height is skipped, so the last measured sheet height stays as padding instead
            // of resetting to 0.
            if (bottomSheetHeight > 0) {
                contentBottomPadding.update { bottomSheetHeight }
            }
            val keyboardBottomPadding: Int =
                if (WindowInsetsCompat.toWindowInsetsCompat(viewBinding.root.rootWindowInsets)
                        .isVisible(WindowInsetsCompat.Type.ime())
                ) {
                    WindowInsetsCompat.toWindowInsetsCompat(viewBinding.root.rootWindowInsets)
                        .getInsets(WindowInsetsCompat.Type.ime())
                        .bottom
                } else {
                    0
                }

            // StateFlow drops values equal to the current one, so frequent layout passes only emit
            // when the keyboard inset actually changes.
            rootContentBottomPadding.update { keyboardBottomPadding }
        }

    private suspend fun collectOrderStates(
        lifecycleOwner: androidx.fragment.app.Fragment,
        orderStates: Flow<OrderState>,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an unfinished handler when a newer order state arrives;
            // collection stops below STARTED and restarts from the latest value.
            orderStates.collectLatest(::handleOrderState)
        }
    }

    private suspend fun collectDriverOperations(
        lifecycleOwner: androidx.fragment.app.Fragment,
        driverOperations: Flow<Boolean>,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            driverOperations.collectLatest(::handleDriverOperation)
        }
    }

    private suspend fun MainFragment.onRouteState(routeState: RouteState) {
        mapDelegate.handleRouteState(googleMap, routeState)
    }

}
