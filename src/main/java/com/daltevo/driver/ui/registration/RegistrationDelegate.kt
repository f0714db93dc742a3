/*
 * Builds the chat list's row delegates, each pairing a view-binding inflater with a match rule on
 * a DisplayableItem, so the adapter can pick a layout for every item. MessageItem rows are told
 * apart by their isIn, isImage, isText(), isInstruction and isTutorial flags. Dimensions are read
 * once when a view holder is created and reused on each bind. Image rows hand clicks to
 * ImageMessageClickListener, which hides the keyboard first; incoming text rows forward long
 * presses.
 */
package com.daltevo.driver.ui.registration

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatMessageDate
import com.daltevo.driver.databinding.ItemDateBinding
import com.daltevo.driver.databinding.ItemMessageImageInBinding
import com.daltevo.driver.databinding.ItemMessageImageOutBinding
import com.daltevo.driver.databinding.ItemMessageInstructionBinding
import com.daltevo.driver.databinding.ItemMessageTextInBinding
import com.daltevo.driver.databinding.ItemMessageTextOutBinding
import com.daltevo.driver.databinding.ItemMessageTutorialBinding
import com.daltevo.driver.databinding.ItemTypingBinding
import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.extensions.getDimension

/**
 * With no custom predicate, the DSL matches on the type parameter, so every DateItem lands here
 * and shows its timeMillis formatted for the view's context.
 */
fun dateDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<DateItem, DisplayableItem, ItemDateBinding>(
        { layoutInflater, root ->
            ItemDateBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.root.text = item.timeMillis.formatMessageDate(context)
        }
    }

/**
 * Matches only a MessageItem whose isIn and isImage are both true; the outgoing delegate below
 * differs only in requiring isIn to be false and in its binding class.
 */
fun imageMessageInDelegate(onImageClick: (MessageItem) -> Unit): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageImageInBinding>(
        { layoutInflater, root ->
            ItemMessageImageInBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ ->
            item is MessageItem &&
                    item.isIn &&
                    item.isImage
        }
    ) {
        // These lookups run once per view holder rather than on every bind, and yield integer
        // pixels; size is used for both width and height, so a size of 200 gives a 200×200 image.
        val size = context.getDimension(R.dimen.message_image_size)
        val radius = context.getDimension(R.dimen.corners_radius_small)
        bind {
            // The helper runs first with the same holder and values, so the size, shape and
            // listener set below are applied after it on every bind.
            ImageMessageInBind(this@adapterDelegateViewBinding, size, radius, onImageClick)(it)
            binding.imageView.apply {
                // Assigning layoutParams back, rather than only mutating them, makes the view
                // request a new layout with the new size.
                layoutParams = layoutParams.apply {
                    width = size
                    height = size
                }
                // Rounded corners come from the outline of the background shape
                background = GradientDrawable().apply { cornerRadius = radius.toFloat() }
                // Clips the drawn image to the rounded outline of the background set above;
                // without it the image corners would stay square.
                clipToOutline = true
                // A new listener is set on each bind, but it reads holder.item only when clicked,
                // so a recycled row reports the item it currently shows.
                setOnClickListener(
                    ImageMessageClickListener(this, onImageClick, this@adapterDelegateViewBinding)
                )
            }
        }
    }

/**
 * Outgoing counterpart of the incoming image row: same square size, rounded corners and click
 * handling, selected when isIn is false.
 */
fun imageMessageOutDelegate(onImageClick: (MessageItem) -> Unit): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageImageOutBinding>(
        { layoutInflater, root ->
            ItemMessageImageOutBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ ->
            item is MessageItem &&
                    !item.isIn &&
                    item.isImage
        }
    ) {
        // As for incoming images, read once per holder and applied on each bind.
        val size = context.getDimension(R.dimen.message_image_size)
        val radius = context.getDimension(R.dimen.corners_radius_small)
        bind {
            ImageMessageOutBind(this@adapterDelegateViewBinding, size, radius, onImageClick)(it)
            binding.imageView.apply {
                layoutParams = layoutParams.apply {
                    width = size
                    height = size
                }
                // Rounded corners come from the outline of the background shape
                background = GradientDrawable().apply { cornerRadius = radius.toFloat() }
                clipToOutline = true
                setOnClickListener(
                    ImageMessageClickListener(this, onImageClick, this@adapterDelegateViewBinding)
                )
            }
        }
    }

/**
 * Checks only isInstruction; an instruction item has no text, so the text delegates pass it on.
 */
fun instructionMessageDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageInstructionBinding>(
        { layoutInflater, root ->
            ItemMessageInstructionBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ -> item is MessageItem && item.isInstruction }
    ) {
        bind(InstructionMessageBind(this))
    }

/**
 * Matches a MessageItem with isIn true and isText() true; long presses on the whole row pass the
 * bound item to onItemLongClick.
 */
fun textMessageInDelegate(
    onItemLongClick: (MessageItem) -> Unit
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageTextInBinding>(
        { layoutInflater, root ->
            ItemMessageTextInBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ ->
            item is MessageItem &&
                    item.isIn &&
                    item.isText()
        }
    ) {
        val marginBottomNormal =
            context.getDimension(R.dimen.message_margin_bottom_normal)
        val marginBottomLarge =
            context.getDimension(R.dimen.message_margin_bottom_large)
        bind {
            // After the helper, the bottom margin is chosen by withAvatar: true gives
            // message_margin_bottom_large, false gives the normal one; the safe cast leaves a root
            // without margin params untouched.
            TextMessageInBind(this@adapterDelegateViewBinding, marginBottomNormal, marginBottomLarge, onItemLongClick)(it)
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                if (item.withAvatar) marginBottomLarge else marginBottomNormal
            // Returning true marks the long press as handled.
            binding.root.setOnLongClickListener {
                onItemLongClick(item)
                true
            }
        }
    }

/**
 * Outgoing text rows rely on the bind helper alone and set no long-click handler.
 */
fun textMessageOutDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageTextOutBinding>(
        { layoutInflater, root ->
            ItemMessageTextOutBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ ->
            item is MessageItem &&
                    !item.isIn &&
                    item.isText()
        }
    ) {
        bind(TextMessageOutBind(this))
    }

/**
 * A tutorial item has no text, so the text delegates pass it on to this one.
 */
fun tutorialMessageInDelegate(
    onImageClick: (MessageItem) -> Unit
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<MessageItem, DisplayableItem, ItemMessageTutorialBinding>(
        { layoutInflater, root ->
            ItemMessageTutorialBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ -> item is MessageItem && item.isTutorial() }
    ) {
        bind {
            TutorialMessageInBind(this@adapterDelegateViewBinding, onImageClick)(it)
            // Unlike the image rows, this click goes straight to onImageClick without hiding the
            // keyboard first.
            binding.imageView.setOnClickListener { onImageClick(item) }
        }
    }

/**
 * Matches any TypingItem by type; the empty block binds nothing, so the inflated layout shows
 * unchanged.
 */
fun typingDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<TypingItem, DisplayableItem, ItemTypingBinding>(
        { layoutInflater, root ->
            ItemTypingBinding.inflate(layoutInflater, root, false)
        }
    ) {
    }
