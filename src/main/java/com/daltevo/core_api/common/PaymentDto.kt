/*
 * Pairs a payment type with a payment status in one serializable record.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDto(
    val type: PaymentType,
    val status: PaymentStatus,
)
