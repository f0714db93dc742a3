/*
 * Runs for each created holder to register TextMessageOutBind as its bind callback, which then
 * fills the views every time that holder is bound.
 */
package com.daltevo.driver.ui.registration

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemMessageTextOutBinding

object TextMessageOutSetup : (AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTextOutBinding>) -> Unit {

	override fun invoke(holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageTextOutBinding>) {
		holder.bind(TextMessageOutBind(holder))
	}

}
