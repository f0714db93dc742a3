/*
 * Serializable payload of a payment URL and a nullable transaction id, shaped like the Fib
 * payload.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PaymentZainCashCreatedDataResponse(
	val paymentUrl: String,
	val transactionId: Long?,
)
