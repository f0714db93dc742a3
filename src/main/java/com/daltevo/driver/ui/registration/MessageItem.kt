package com.daltevo.driver.ui.registration

import android.net.Uri
import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.util.adapter.DisplayableItem

data class MessageItem(
    val message: Message,
    val withName: Boolean,
    val withAvatar: Boolean,
    val withDivider: Boolean
) : DisplayableItem {

    val time: Long
        get() = message.time

    val isOut: Boolean
        get() = message.id.getDirection() == MessageDirection.OUT

    val isIn: Boolean
        get() = message.id.getDirection() == MessageDirection.IN

    fun isImage(): Boolean =
        imageResId != null || uri != null

    fun isVideo(): Boolean {
        return false
    }

    fun isInstruction(): Boolean =
        instructionResId != null

    fun isTutorial(): Boolean = message.id == MessageId.WELCOME_TUTORIAL

    val imageResId: Int?
        get() = message.id.getImageResId()
    /**
     * Parsed anew on every access. A null from getUri gives a null uri.
     */
    val uri: Uri?
        get() = message.getUri()?.let { Uri.parse(it) }
    val messageResId: Int?
        get() = message.id.getMessageResId()
    val instructionResId: Int?
        get() = message.id.getInstructionResId()

    /**
     * An image always wins: a message with both an image and text is treated as an image, not
     * text.
     */
    fun isText(): Boolean =
        !isImage() && (message.message != null || messageResId != null)

    /**
     * Messages with equal ids share an itemId.
     */
    override val itemId: String
        get() = message.id.toString()
}
