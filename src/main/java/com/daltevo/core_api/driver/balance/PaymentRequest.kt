/*
 * Serializable request body that carries one payment amount as a Double.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest(val amount: Double)
