/*
 * Handles taps on a tutorial message image: it hides the keyboard for whatever view holds focus in
 * the target's window, then passes the holder's item to the callback.
 */
package com.daltevo.driver.ui.registration

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemMessageTutorialBinding
import com.daltevo.util.extensions.hideKeyboard

class TutorialImageClickListener(
	private val target: View,
	private val onImageClick: (MessageItem) -> Unit,
	private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTutorialBinding>
) : View.OnClickListener {

	override fun onClick(v: View) {
		val rootView = target.rootView
		rootView?.findFocus()?.also { it.hideKeyboard() }
		// holder.item is read at click time, so a recycled holder reports the item it is currently
		// bound to.
		onImageClick(holder.item)
	}
}
