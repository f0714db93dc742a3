/*
 * Wraps a ReasonDto so it can be shown as a list item.
 */
package com.daltevo.core_ui.ui.reason

import com.daltevo.util.adapter.DisplayableItem

data class ReasonItem(
    val reason: ReasonDto,
) : DisplayableItem {
    /**
     * The data-class string holds both id and name, so equal DTOs give the same itemId.
     */
    override val itemId: String
        get() = reason.toString()
}
