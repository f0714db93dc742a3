/*
 * Serializable polyline whose points are held as one string, not decoded here.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderPolylineDto(
    val points: String
)
