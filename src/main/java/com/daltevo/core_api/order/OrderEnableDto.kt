/*
 * Serializable payload carrying a single boolean enable flag for an order.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderEnableDto(
    val enable: Boolean
)
