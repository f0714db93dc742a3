/*
 * Chooses the instruction delegate: it matches only incoming MessageItem values marked
 * isInstruction, ignoring list and position.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

object InstructionMessagePredicate  : Function3<DisplayableItem, List<Any>, Int, Boolean> {
    public override fun invoke(item: DisplayableItem, list: List<Any>, pos: Int): Boolean = (item is MessageItem) && item.isIn && item.isInstruction
}
