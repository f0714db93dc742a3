/*
 * Binds an incoming text message item into its row views each time the holder is bound, setting
 * name, avatar, time, text and divider from the item's flags. It then registers a pre-draw
 * listener that picks the message's bottom margin once the laid-out text width is known.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageTextInBinding

class TextMessageInBind(
	private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTextInBinding>,
	private val normalMargin: Int,
	private val largeMargin: Int,
	@Suppress("UNUSED_PARAMETER") private val onItemLongClick: (MessageItem) -> Unit
) : (List<Any>) -> Unit {

	override fun invoke(it: List<Any>) {
		holder.binding.apply {
			nameLabel.isVisible = holder.item.withName
			// isInvisible keeps the avatar's space in the layout, so text stays aligned whether or
			// not the avatar shows.
			avatarImage.isInvisible = !holder.item.withAvatar
			timeLabel.text = holder.item.time.formatTime()
			// Literal text wins; the resource id is used only when the text is null, and a null id
			// then throws.
			holder.item.message.message?.let {  messageLabel.text = it }
				?: run { messageLabel.setText(holder.item.messageResId!!) }
			divider.isVisible = holder.item.withDivider
			// A new listener is added on every bind; each one removes itself on its first pre-draw
			// call.
			root.viewTreeObserver.addOnPreDrawListener(
					TextMessageInPreDrawListener(this, normalMargin, largeMargin)
			)
		}
	}

}
