/*
 * Wraps a balance history entry with an expanded flag for list display.
 */
package com.daltevo.driver.ui.profile.balance

import com.daltevo.core_api.driver.balance.BalanceDriverHistoryFullDataResponse
import com.daltevo.util.adapter.DisplayableItem

data class BalanceHistoryItem(
    val data: BalanceDriverHistoryFullDataResponse,
    var isExpanded: Boolean
) : DisplayableItem {
    /**
     * Without an address, entries of one type share this id.
     */
    override val itemId: String get() = data.address ?: data.type.toString()
}
