/*
 * Serializable wrapper pairing an order with a nullable uuid; client duration and distance default
 * to 0.0 when omitted.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class UuidOrderDto(
    val uuid: String?,
    val order: OrderDto,
    val durationToClient: Double? = 0.0,
    val distanceToClient: Double? = 0.0
)
