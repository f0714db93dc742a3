/*
 * Serializable payload pairing a title with a list of label/text indicator parts and a list of
 * full balance history entries.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDriverHistoryDaysDataResponse(
    val title: String,
    val indicators: List<DescriptionBoxV1PartResponse>,
    val history: List<BalanceDriverHistoryFullDataResponse>,
)
