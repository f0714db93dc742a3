/*
 * Extensions that configure a GoogleMap. applyStyle sets a fixed map type and control set, then
 * turns all gestures on. enableAvailableGestures switches rotate, scroll and zoom together, and
 * enableZoomGesture switches zoom alone.
 */
package com.daltevo.core_ui.ui.map

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.daltevo.core_ui.R

fun GoogleMap.applyStyle(context: Context, applyLightMap: Boolean = false) {
    // The raw style is loaded only when applyLightMap is false; otherwise the map keeps its
    // current style.
    if (!applyLightMap) {
        setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json))
    }
    mapType = GoogleMap.MAP_TYPE_NORMAL
    isBuildingsEnabled = true
    setIndoorEnabled(false)
    isTrafficEnabled = false
    with(uiSettings) {
        isMapToolbarEnabled = false
        isCompassEnabled = false
        isIndoorLevelPickerEnabled = false
        isMyLocationButtonEnabled = true
        isTiltGesturesEnabled = false
        isZoomControlsEnabled = false
    }
    // Runs last so gestures are on after setup; callers can turn them off later through the same
    // function.
    enableAvailableGestures(enable = true)
}

fun GoogleMap.enableAvailableGestures(enable: Boolean) {
    with(uiSettings) {
        isRotateGesturesEnabled = enable
        isScrollGesturesEnabled = enable
        // Also covers scrolling during a pinch or rotate, so a false value blocks panning
        // mid-gesture as well.
        isScrollGesturesEnabledDuringRotateOrZoom = enable
        isZoomGesturesEnabled = enable
    }
}

fun GoogleMap.enableZoomGesture(enable: Boolean) {
    uiSettings.isZoomGesturesEnabled = enable
}
