/*
 * Binds an instruction message row. On each bind it reads the holder's current MessageItem, sets
 * the avatar visibility, time and divider, and shows the item's instruction picture.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageInstructionBinding

class InstructionMessageBind(
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageInstructionBinding>,
): Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        with(holder.binding) {
            avatarImage.isInvisible = !holder.item.withAvatar
            timeLabel.text = holder.item.time.formatTime()
            divider.isGone = !holder.item.withDivider
            // Items routed here must have instructionResId set, or the !! throws.
            imageView.setImageResource(holder.item.instructionResId!!)
        }
    }
}
