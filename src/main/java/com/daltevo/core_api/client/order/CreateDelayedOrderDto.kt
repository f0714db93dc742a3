/*
 * Holds the request body for creating a delayed order, serialized by kotlinx.serialization with
 * delayedDate handled by IsoDateAsStringSerializer.
 */
package com.daltevo.core_api.client.order

import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * discountCode defaults to null, so callers may leave it out; the coordinate lists have no length
 * check here.
 */
@Serializable
data class CreateDelayedOrderDto(
    val coordinateFrom: List<Double>,
    val addressFrom: String,
    val coordinateTo: List<Double>,
    val addressTo: String,
    @Serializable(IsoDateAsStringSerializer::class)
    val delayedDate: Date,
    val useWallet: Boolean,
    val discountCode: String? = null,
)
