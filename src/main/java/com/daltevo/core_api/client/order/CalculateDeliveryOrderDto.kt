/*
 * Serializable request that carries only a destination coordinate, with no check on the list's
 * length.
 */
package com.daltevo.core_api.client.order

import kotlinx.serialization.Serializable

@Serializable
data class CalculateDeliveryOrderDto(
    val coordinateTo: List<Double>
)
