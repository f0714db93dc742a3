/*
 * Lets the outgoing text delegate take only outgoing text MessageItems; the list and index
 * arguments are unused.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

object TextMessageOutPredicate : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
	override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, index: Int): Boolean {
		return item is MessageItem &&
				item.isOut &&
				item.isText()
	}
}
