/*
 * Stores the registration conversation as one persisted list of messages and derives the current
 * action, step and block from it. actionFlow, stepFlow and blockFlow each map the flow before them
 * by taking the first setup entry whose upper bound is not below the current id. Writers read the
 * current list, append to it and store the whole list back, so every derived flow follows that one
 * key.
 */
package com.daltevo.core.data.registration

import com.daltevo.core.data.registration.dto.ActionExtra
import com.daltevo.core.data.registration.dto.core.Action
import com.daltevo.core.data.registration.dto.core.Block
import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.core.Step
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core.data.registration.dto.id.StepId
import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.util.data.DataStore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class RegistrationDataStore @Inject constructor(
    @UserDataStore private val dataStore: DataStore,
    private val registrationSetup: RegistrationSetup,
) {

    companion object {

        @Deprecated("key to delete")
        const val KEY_MESSAGES = "registration.messages"
    }

    /**
     * Falls back to the input messages of the first step of the first block, and throws if either
     * list is empty.
     */
    private val initialMessages by lazy {
        registrationSetup.blocks.first()
            .steps.first()
            .inputMessages
            .map(::Message)
    }

    val messagesFlow: Flow<List<Message>> = dataStore
        .getList(KEY_MESSAGES, initialMessages)
        .distinctUntilChanged()

    val actionFlow: Flow<ActionExtra> = messagesFlow
        .map { messages ->
            val action = registrationSetup.actions
                .first { messages.last().id <= it.lastMessage }
            ActionExtra(
                action,
                messages.last().id,
                messages.lastOrNull { it.id.type == MessageId.MessageType.RESULT }?.data
            )
        }

    val stepFlow: Flow<Step> = actionFlow
        .map { extra ->
            registrationSetup.steps
                .first { extra.action <= it.endAction }
        }

    val blockFlow: Flow<Block> = stepFlow.map { step ->
        registrationSetup.blocks
            .first { step.id <= it.lastStepId }
            .copy(currentStep = step.id)
    }

    suspend fun currentMessages(): List<Message> = messagesFlow.firstOrNull() ?: initialMessages

    /**
     * Throws if actionFlow completes without emitting.
     */
    suspend fun currentAction(): ActionId = actionFlow.firstOrNull()?.action!!

    suspend fun currentInitialAction(): Action = actionFlow.firstOrNull()?.initialAction!!

    suspend fun currentStep(): StepId = stepFlow.firstOrNull()!!.id

    suspend fun clear() {
        dataStore.remove(arrayOf(KEY_MESSAGES))
    }

    suspend fun startNextStep(data: String? = null) {
        val currentStep = currentStep()
        // If the current step is not found, indexOfFirst gives -1, so the next index is 0, the
        // first step.
        val nextIndex = registrationSetup.steps
            .indexOfFirst { it.id == currentStep }
            .inc()
        // Past the last step, getOrNull gives null and nothing is added.
        registrationSetup.steps
            .getOrNull(nextIndex)
            ?.inputMessages
            ?.let {
                addMessagesById(it, data = data)
            }
    }

    suspend fun startPrevStep(data: String? = null) {
        val currentStep = currentStep()
        // On the first step the index becomes -1, so nothing is added.
        val nextIndex = registrationSetup.steps
            .indexOfFirst { it.id == currentStep }
            .dec()
        registrationSetup.steps
            .getOrNull(nextIndex)
            ?.inputMessages
            ?.let {
                addMessagesById(it, data = data)
            }
    }

    suspend fun addMessage(message: Message) {
        putMessages(currentMessages() + message)
    }

    suspend fun addMessage(
        id: MessageId,
        message: String? = null,
        data: String? = null
    ) {
        addMessage(
            message = Message(id, message, data)
        )
    }

    suspend fun addMessagesById(
        ids: List<MessageId>,
        message: String? = null,
        data: String? = null
    ) {
        // Every id gets the same message and data.
        putMessages(currentMessages() + ids.map { Message(it, message, data) })
    }


    suspend fun putMessages(messages: List<Message>) {
        // Replaces the whole stored list, not just the new messages.
        dataStore.putList(KEY_MESSAGES, messages)
    }
}
