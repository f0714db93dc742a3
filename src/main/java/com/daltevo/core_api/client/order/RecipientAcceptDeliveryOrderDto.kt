/*
 * Serializable payload with destination coordinates and address; wallet and discount fields may be
 * omitted and then default to null.
 */
package com.daltevo.core_api.client.order

import kotlinx.serialization.Serializable

@Serializable
data class RecipientAcceptDeliveryOrderDto(
    val coordinateTo: List<Double>,
    val addressTo: String,
    val useWallet: Boolean? = null,
    val discountCode: String? = null,
)
