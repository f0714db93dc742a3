/*
 * Serializable route leg pairing one distance value with its ordered list of steps.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderLegDto(
    val distance: OrderDistanceDto,
    val steps: List<OrderStepDto>
)
