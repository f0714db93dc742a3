/*
 * Dismisses the keyboard of whichever view has focus in the target's window, then passes the
 * holder's item to the image callback.
 */
package com.daltevo.driver.ui.registration

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.driver.databinding.ItemMessageImageOutBinding
import com.daltevo.util.extensions.hideKeyboard

class ImageMessageOutOnClickNested(
    private val target: View,
    private val onImageClick: (item: MessageItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageImageOutBinding>
): View.OnClickListener {
    override fun onClick(view: View?) {
        target.rootView?.findFocus()?.let {
            it.hideKeyboard()
        }
        // The item is read from the holder when clicked, not when the listener is built.
        onImageClick(holder.item)
    }

}
