/*
 * Serializable route model holding bounds, a list of legs, and a polyline read from JSON key
 * overview_polyline.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRouteDto(
    val bounds: OrderBoundsDto,
    val legs: List<OrderLegDto>,
    @SerialName("overview_polyline")
    val overviewPolyline: OrderPolylineDto
)
