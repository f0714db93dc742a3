/*
 * Serializable pairing of an order's id with its list of duration values.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderDurationsDto(
    val orderId: Long,
    val durations: List<Double>,
)
