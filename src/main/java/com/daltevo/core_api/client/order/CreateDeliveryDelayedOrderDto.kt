package com.daltevo.core_api.client.order

import com.daltevo.core_api.order.Payer
import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The daltevoId property uses the wire key "dalteVoId". discountCode defaults to null, so input
 * without that key still decodes.
 */
@Serializable
data class CreateDeliveryDelayedOrderDto(
    val coordinateFrom: List<Double>,
    val addressFrom: String,
    @SerialName("dalteVoId") val daltevoId: Long,
    val comment: String,
    val payer: Payer,
    @Serializable(with = IsoDateAsStringSerializer::class)
    val delayedDate: Date,
    val packageType: String,
    val useWallet: Boolean,
    val discountCode: String? = null,
)
