/*
 * Models the results a registration step can report: navigation, item, date, photo or input
 * selections, resume with permission flags, rationale and errors. Each selection variant builds a
 * Message from its message id, a display text and a string value. The other variants keep the
 * default null message.
 */
package com.daltevo.core.data.registration.dto

import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.id.MessageId

sealed class ActionResult(val message: Message? = null) {

    data object NextStep : ActionResult()

    data object PrevStep : ActionResult()

    /**
     * The Long is stored in the Message as its decimal string, so a date of 42 gives the value
     * "42" beside formattedDate.
     */
    data class DateSelected(
        val messageId: MessageId,
        val date: Long,
        val formattedDate: String,
    ) : ActionResult(Message(messageId, formattedDate, date.toString()))

    data class ItemSelected(
        val messageId: MessageId,
        val id: Long,
        val name: String,
    ) : ActionResult(Message(messageId, name, id.toString()))

    data class PhotoSelected(
        val messageId: MessageId,
        val id: Long,
        val uri: String,
    ) : ActionResult(Message(messageId, uri, id.toString()))

    /**
     * The typed input serves as both the display text and the value.
     */
    data class InputSelected(
        val messageId: MessageId,
        val input: String,
    ) : ActionResult(Message(messageId, input, input))

    data class Resume(
        val hasNotificationsPermission: Boolean,
        val hasCameraPermission: Boolean,
    ) : ActionResult()

    data class PermissionRationale(
        val showInstructions: Boolean,
    ) : ActionResult()

    data class Error(val error: Throwable, val errorMessage: String?) : ActionResult()
}
