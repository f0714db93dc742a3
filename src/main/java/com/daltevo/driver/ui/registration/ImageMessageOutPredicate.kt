/*
 * Chooses the outgoing image delegate: only MessageItem values flagged both isOut and isImage
 * match, and list and position are ignored.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

object ImageMessageOutPredicate : Function3<DisplayableItem, List<Any>, Int, Boolean> {
    public override fun invoke(item: DisplayableItem, list: List<Any>, pos: Int): Boolean = (item is MessageItem) && item.isOut && item.isImage
}
