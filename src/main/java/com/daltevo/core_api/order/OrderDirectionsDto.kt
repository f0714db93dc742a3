/*
 * Serializable data holder for a route: a polyline string with numeric distance and duration.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderDirectionsDto(
    val polyline: String,
    val distance: Double,
    val duration: Double
)
