/*
 * Serializable request with origin and destination coordinates, each a list of doubles with no
 * length check.
 */
package com.daltevo.core_api.client.order

import kotlinx.serialization.Serializable

@Serializable
data class CalculateOrderDto(
    val coordinateFrom: List<Double>,
    val coordinateTo: List<Double>,
)
