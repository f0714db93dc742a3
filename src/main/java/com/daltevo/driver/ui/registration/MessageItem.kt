/*
 * Wraps one registration chat message for display. It takes direction, content kind and resource
 * ids from the message and its id, and carries layout flags for the name, avatar and divider.
 */
package com.daltevo.driver.ui.registration

import android.net.Uri
import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.id.MessageId

data class MessageItem(
    val message: Message,
    val withName: Boolean,
    val withAvatar: Boolean,
    val withDivider: Boolean
) : RegistrationUiItem {

    val time: Long
        get() = message.time

    val isOut: Boolean
        get() = message.id.direction == MessageDirection.OUT

    val isIn: Boolean
        get() = message.id.direction == MessageDirection.IN

    /**
     * This is true when either a bundled image resource or a parsed uri exists.
     */
    val isImage: Boolean
        get() = imageResId != null || uri != null

    fun isVideo(): Boolean {
        return false
    }

    val isInstruction: Boolean
        get() = instructionResId != null

    fun isTutorial(): Boolean = message.id == MessageId.WELCOME_TUTORIAL

    val imageResId: Int?
        get() = message.id.imageResId
    /**
     * Parsed anew on every access. A null uri from the mapper gives a null uri.
     */
    val uri: Uri?
        get() = message.uri?.let { Uri.parse(it) }
    val messageResId: Int?
        get() = message.id.messageResId
    val instructionResId: Int?
        get() = message.id.instructionResId

    /**
     * An image message is never text, even if it also has message text or a text resource.
     */
    fun isText(): Boolean =
        !isImage && (message.message != null || messageResId != null)

    /**
     * The row id is the string form of the message id.
     */
    override val itemId: String
        get() = message.id.toString()
}
