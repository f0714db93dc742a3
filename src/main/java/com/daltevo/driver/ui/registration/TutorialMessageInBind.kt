/*
 * Binds the incoming tutorial message: name and avatar visibility, time, divider, a fixed tutorial
 * text with one part tinted, and an image click listener.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageTutorialBinding
import com.daltevo.util.extensions.TextPartHighlight
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.highlightText

class TutorialMessageInBind(
	private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTutorialBinding>,
	private val onImageClick: (MessageItem) -> Unit
) : (List<Any>) -> Unit {

	override fun invoke(it: List<Any>) {
		holder.binding.apply {
			nameLabel.isVisible = holder.item.withName
			// isInvisible keeps the avatar's space, so the bubble keeps its position when the
			// avatar is hidden.
			avatarImage.isInvisible = !holder.item.withAvatar
			timeLabel.text = holder.item.time.formatTime()
			divider.isVisible = holder.item.withDivider
			// The text comes from resources, not from the item, so every tutorial row shows the
			// same string, with the begin string coloured in the theme's colorPrimary.
			textLabel.highlightText(
				holder.getString(R.string.where_to_begin),
				TextPartHighlight(holder.getString(R.string.begin), holder.context.getColorByAttribute(android.R.attr.colorPrimary))
			)
			// Each bind replaces the previous listener rather than adding one.
			imageView.setOnClickListener(
				TutorialImageClickListener(imageView, onImageClick, holder)
			)
		}
	}

}
