/*
 * Header row for one day of balance history. Its item id is the title, so the differ treats rows
 * with equal titles as the same item.
 */
package com.daltevo.driver.ui.profile.balance

import com.daltevo.core_api.driver.balance.DescriptionBoxV1PartResponse
import com.daltevo.util.adapter.DisplayableItem

data class BalanceHistoryDayItem(
    val title: String,
    val indicators: List<DescriptionBoxV1PartResponse>,
) : DisplayableItem {
    override val itemId: String
        get() = title
}
