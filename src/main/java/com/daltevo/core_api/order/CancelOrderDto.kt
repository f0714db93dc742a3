/*
 * Serializable payload carrying the id of the reason for cancelling an order.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderDto(
    val reasonId: Long
)
