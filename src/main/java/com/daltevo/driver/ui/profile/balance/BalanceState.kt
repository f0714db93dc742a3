/*
 * Holds the balance screen's refresh flags, balance and history rows.
 */
package com.daltevo.driver.ui.profile.balance

import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.state.UiState

data class BalanceState(
    val isRefreshing: Boolean = false,
    val isRefreshEnabled: Boolean = false,
    val balance: Double = 0.0,
    val balanceHistory: List<DisplayableItem> = emptyList()
) : UiState {
    /**
     * Computed on each read, so it always matches balanceHistory.
     */
    val showEmpty: Boolean
        get() = balanceHistory.isEmpty()
}
