/*
 * Binder for a view-binding adapter delegate that sets TypingListConsumer as the bind callback, so
 * rows receive no per-item data.
 */
package com.daltevo.driver.ui.registration

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemTypingBinding

private object TypingDelegateBinder : (AdapterDelegateViewBindingViewHolder<*, ItemTypingBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ItemTypingBinding>) {
        holder.bind(TypingListConsumer)
    }
}
