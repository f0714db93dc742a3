/*
 * Serializable response payload that carries one withdrawal total as a Double.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawDataResponse(val total: Double)
