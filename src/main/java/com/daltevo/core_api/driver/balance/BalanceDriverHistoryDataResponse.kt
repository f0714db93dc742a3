/*
 * Serializable list of BalanceDriverHistoryDaysDataResponse items plus an Int count set
 * separately, not computed from the list.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDriverHistoryDataResponse(
    val list : List<BalanceDriverHistoryDaysDataResponse>,
    val count: Int
)
