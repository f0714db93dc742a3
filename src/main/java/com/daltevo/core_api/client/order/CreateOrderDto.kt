/*
 * Holds an order to create: start and end coordinates with addresses, plus payment choices;
 * discountCode may be omitted.
 */
package com.daltevo.core_api.client.order

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderDto(
    val coordinateFrom: List<Double>,
    val addressFrom: String,
    val coordinateTo: List<Double>,
    val addressTo: String,
    val useWallet: Boolean,
    val discountCode: String? = null,
)
