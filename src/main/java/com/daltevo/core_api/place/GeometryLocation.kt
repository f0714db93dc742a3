/*
 * Serializable latitude/longitude point, with each coordinate held as a Double.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class GeometryLocation(
    val lat: Double,
    val lng: Double,
)
