package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

data class DateItem(
    val timeMillis: Long
) : DisplayableItem {
    /**
     * Two dates with the same millisecond value share an itemId.
     */
    override val itemId: String
        get() = timeMillis.toString()

}
