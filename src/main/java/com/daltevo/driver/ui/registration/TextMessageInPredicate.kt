/*
 * Lets the incoming text delegate take an item only when it is an incoming text MessageItem; the
 * list and index are ignored.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

object TextMessageInPredicate : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
	override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, index: Int): Boolean {
		return item is MessageItem &&
				item.isIn &&
				item.isText()
	}
}
