/*
 * Wraps a step id and reads its ordered actions, taking input messages from the first action and
 * the end action from the last.
 */
package com.daltevo.core.data.registration.dto.core

import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core.data.registration.dto.id.StepId

data class Step(val id: StepId) {
    /**
     * Throws if the step has no actions.
     */
    val inputMessages: List<MessageId>
        get() = id.actions.first().inputMessages

    val endAction: ActionId
        get() = id.actions.last()
}
