/*
 * Serializable payload with a payment type, a nullable tip amount and a non-null wallet flag.
 */
package com.daltevo.core_api.client.order

import com.daltevo.core_api.common.PaymentType
import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderDto(
    val paymentType: PaymentType,
    val tipAmount: Int?,
    val useWallet: Boolean,
)
