/*
 * Inflates the instruction message binding for its delegate; root supplies layout parameters while
 * attachToParent stays false, leaving placement to the list.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltevo.driver.databinding.ItemMessageInstructionBinding

object InstructionMessageInflate : Function2<LayoutInflater, ViewGroup, ItemMessageInstructionBinding> {
    public override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemMessageInstructionBinding = ItemMessageInstructionBinding.inflate(layoutInflater, root, false)
}
