/*
 * Binds an outgoing image message row, which shows only the time, divider and image. It reads the
 * holder's current MessageItem on every call and sets a fresh click listener each time, so the
 * listener reports the item now bound.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageImageOutBinding
import com.daltevo.util.extensions.load

class ImageMessageOutBind(
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageImageOutBinding>,
    private val size: Int,
    private val radius: Int,
    private val onImageClick: (item: MessageItem) -> Unit
): Function1<List<Any>, Unit> {
    /**
     * Payloads are not read, so partial updates still rebind every view.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder.binding) {
            timeLabel.text = holder.item.time.formatTime()
            divider.isVisible = holder.item.withDivider

            // The uri takes priority over imageResId; with neither set, the !! throws.
            if (holder.item.uri != null) {
                imageView.load(holder.item.uri!!, size, size, radius)
            } else {
                imageView.setImageResource(holder.item.imageResId!!)
            }

            // This listener is replaced right away by the one set below.
            imageView.setOnClickListener(ImageMessageOutOnClickNested(imageView, onImageClick, holder))
            imageView.setOnClickListener(ImageMessageOutOnClick(imageView, onImageClick, holder))
        }
    }
}
