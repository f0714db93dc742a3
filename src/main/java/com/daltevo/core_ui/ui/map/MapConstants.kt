/*
 * Holds three fixed LatLng positions and a default camera zoom level of 17.
 */
package com.daltevo.core_ui.ui.map

import com.google.android.gms.maps.model.LatLng

object MapConstants {
    val DALTEVO: LatLng = LatLng(36.26352786227088, 44.10990782780181)

    val DALTEVO_BARZA: LatLng = LatLng(36.263501263639064, 44.109466379351375)

    val DALTEVO_TABLO_MALL: LatLng = LatLng(36.1714, 44.0136)

    const val ZOOM = 17f
}
