/*
 * Handles a click on an incoming image message. It first hides the keyboard of whichever view in
 * target's window has focus, then passes the holder's item to onImageClick.
 */
package com.daltevo.driver.ui.registration

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemMessageImageInBinding
import com.daltevo.util.extensions.hideKeyboard

class ImageMessageInOnClick(
    private val target: View,
    private val onImageClick: (item: MessageItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageImageInBinding>
): View.OnClickListener {
    override fun onClick(view: View?) {
        target.rootView?.findFocus()?.let {
            it.hideKeyboard()
        }
        // The item is read at click time, so a reused holder reports the item it is bound to now.
        onImageClick(holder.item)
    }

}
