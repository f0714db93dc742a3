/*
 * Binds an incoming image message row. On each bind it reads the holder's current MessageItem,
 * sets the name, avatar, time, divider and video badge, loads the image and attaches a click
 * listener.
 */
package com.daltevo.driver.ui.registration

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.daltevo.core_ui.format.formatTime
import com.daltevo.driver.databinding.ItemMessageImageInBinding
import com.daltevo.util.extensions.load

class ImageMessageInBind(
    private val holder: AdapterDelegateViewBindingViewHolder<MessageItem, ItemMessageImageInBinding>,
    private val size: Int,
    private val radius: Int,
    private val onImageClick: (item: MessageItem) -> Unit
): Function1<List<Any>, Unit> {
    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder.binding) {
            nameLabel.isVisible = holder.item.withName
            // isInvisible keeps the avatar's layout space, whereas isGone below removes the play
            // badge from layout entirely.
            avatarImage.isInvisible = !holder.item.withAvatar
            timeLabel.text = holder.item.time.formatTime()
            divider.isVisible = holder.item.withDivider
            playImage.isGone = !holder.item.isVideo()

            // An item without a uri must carry imageResId, or the !! throws.
            if (holder.item.uri != null) {
                imageView.load(holder.item.uri!!, size, size, radius)
            } else {
                imageView.setImageResource(holder.item.imageResId!!)
            }

            imageView.setOnClickListener(ImageMessageInOnClick(imageView,onImageClick,holder))
        }
    }
}
