/*
 * Serializable payload pairing a payment URL with a transaction id that may be null.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PaymentFibCreatedDataResponse(
	val paymentUrl: String,
	val transactionId: Long?,
)
