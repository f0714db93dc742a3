package com.daltevo.driver.ui.registration

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.util.extensions.hideKeyboard

class ImageMessageClickListener(
    private val attachedView: View,
    private val onImageClick: (MessageItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, *>
) : View.OnClickListener {
    /**
     * If no view has focus, the keyboard step is skipped, but the click is still passed on.
     */
    override fun onClick(v: View?) {
        // Drops the keyboard of whatever view has focus before handing the item on
        attachedView.rootView?.findFocus()?.apply {
            hideKeyboard()
        }
        // Read at click time, so the currently bound item is used.
        onImageClick(holder.item)
    }
}
