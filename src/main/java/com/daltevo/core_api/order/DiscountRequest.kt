/*
 * Serializable payload pairing a slug string with an OrderType value.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class DiscountRequest(
    val slug: String,
    val orderType: OrderType,
)
