/*
 * Setup hook for the instruction message delegate. It is called once per created holder and
 * registers an InstructionMessageBind, which the library runs on each bind of that holder.
 */
package com.daltevo.driver.ui.registration

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemMessageInstructionBinding

object InstructionMessageAdapterDelegate: Function1<AdapterDelegateViewBindingViewHolder<MessageItem,ItemMessageInstructionBinding>, Unit> {
    public override fun invoke(holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageInstructionBinding>): Unit {
        holder.bind(InstructionMessageBind(holder))
    }
}
