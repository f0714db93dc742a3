package com.daltevo.driver.ui.main

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.daltevo.core_ui.ui.map.MapFragment
import com.daltevo.util.state.UiState

/**
 * Base of the order screen: the driver's map (with the app's map style) whose location button is
 * shown or hidden from the start.
 */
abstract class OrderFragment<S : UiState>(
    @LayoutRes contentLayoutId: Int,
    private val showLocationButton: Boolean,
) : MapFragment<S>(contentLayoutId, applyLightMode = false) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationButton.isVisible = showLocationButton
    }
}
