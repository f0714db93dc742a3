/*
 * Serializable holder of one Double field, total, for kotlinx.serialization.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDataResponse(
    val total: Double,
)
