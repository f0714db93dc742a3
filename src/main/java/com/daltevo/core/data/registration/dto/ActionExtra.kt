/*
 * Pairs an initial action with a message and optional data, and resolves which action id covers
 * that message.
 */
package com.daltevo.core.data.registration.dto

import com.daltevo.core.data.registration.dto.core.Action
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.MessageId

data class ActionExtra(
    val initialAction: Action,
    val message: MessageId,
    val data: String?,
) {
    // The first action whose message range reaches up to [message].
    val action: ActionId
        get() = run {
            val lastMessage = initialAction.id.lastMessage
            // The initial action wins whenever its range reaches the message; otherwise `first`
            // throws NoSuchElementException if no listed action reaches it.
            if (message <= lastMessage) initialAction.id
            else initialAction.actions.first { message <= it.lastMessage }
        }
}
