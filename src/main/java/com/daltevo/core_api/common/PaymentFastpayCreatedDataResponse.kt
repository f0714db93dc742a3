/*
 * Serializable payload holding only a required, non-null Long transaction id.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PaymentFastpayCreatedDataResponse(val transactionId: Long)
