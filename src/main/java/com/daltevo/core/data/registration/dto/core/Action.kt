/*
 * Models registration actions as a sealed hierarchy in which each action carries an id and an
 * ordered list of nested action ids. Message lookups are delegated to the id, and lastMessage
 * takes the last nested entry when one exists.
 */
package com.daltevo.core.data.registration.dto.core

import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.MessageId

sealed class Action(
    open val id: ActionId,
    val actions: List<ActionId> = emptyList(),
) {
    open class SimpleAction(override val id: ActionId) : Action(id)

    /**
     * Nested actions are ordered as start actions, error, critical, then end actions. With no end
     * actions, lastMessage therefore comes from critical.
     */
    open class RetryableAction(
        override val id: ActionId,
        open val error: ActionId,
        open val critical: ActionId,
        private val startActions: List<ActionId> = emptyList(),
        private val endActions: List<ActionId> = emptyList(),
    ) : Action(id, startActions + error + critical + endActions)

    /**
     * Nested actions are rationale then settings, so lastMessage follows settings.
     */
    data class PermissionAction(
        override val id: ActionId,
        val rationale: ActionId,
        val settings: ActionId,
    ) : Action(id, listOf(rationale, settings))

    val inputMessages: List<MessageId>
        get() = id.inputMessages

    val actionMessage: MessageId?
        get() = id.actionMessage

    val resultMessage: MessageId?
        get() = id.resultMessage

    // Message of the last nested action, or of this action itself when it has none
    val lastMessage: MessageId
         get() =
             (actions.lastOrNull() ?: id).lastMessage
}
