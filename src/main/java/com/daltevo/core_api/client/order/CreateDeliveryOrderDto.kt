package com.daltevo.core_api.client.order

import com.daltevo.core_api.order.Payer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as JSON key "dalteVoId" for daltevoId; a missing discountCode decodes as null.
 */
@Serializable
data class CreateDeliveryOrderDto(
    val coordinateFrom: List<Double>,
    val addressFrom: String,
    @SerialName("dalteVoId")
    val daltevoId: Long,
    val comment: String,
    val payer: Payer,
    val packageType: String,
    val useWallet: Boolean,
    val discountCode: String? = null
)
