/*
 * Turns a coordinate list into a map position from its first and last entries.
 */
package com.daltevo.driver.ui.main

import com.google.android.gms.maps.model.LatLng

data class MapState(
    val coordinate: List<Double>,
) {
    val position: LatLng
        get() = LatLng(coordinate.first(), coordinate.last())
}
