/*
 * Immutable vendors-screen state: a showroom list, lookup by position, and conversion of a
 * location to LatLng.
 */
package com.daltevo.driver.ui.vendors

import com.google.android.gms.maps.model.LatLng
import com.daltevo.core_api.driver.FastPayShowroom
import com.daltevo.util.state.UiState

data class VendorsState(
    val vendors: List<FastPayShowroom> = emptyList()
): UiState {

    /**
     * Throws for any index on the empty default list.
     */
    fun item(index: Int) = vendors[index]

    fun latLng(i: FastPayShowroom) = LatLng(
        i.location.latitude,
        i.location.longitude
    )
}
