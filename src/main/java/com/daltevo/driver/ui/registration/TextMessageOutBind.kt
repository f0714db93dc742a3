/*
 * Binds an outgoing text message into its row views: time, text and divider visibility. Unlike the
 * incoming bind, it sets no name, no avatar and no margin adjustment.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageTextOutBinding

class TextMessageOutBind(
	private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTextOutBinding>
) : (List<Any>) -> Unit {

	override fun invoke(it: List<Any>) {
		holder.binding.apply {
			timeLabel.text = holder.item.time.formatTime()
			// Text takes priority over the resource id; if both are null, the !! throws.
			holder.item.message.message?.let {  messageLabel.text = it }
				?: run { messageLabel.setText(holder.item.messageResId!!) }
			divider.isVisible = holder.item.withDivider
		}
	}

}
