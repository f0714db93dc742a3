/*
 * Lets the tutorial delegate take only incoming tutorial MessageItems; the list and index
 * arguments are unused.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

object TutorialMessageInPredicate : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
	override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, index: Int): Boolean {
		return item is MessageItem &&
				item.isIn &&
				item.isTutorial()
	}
}
