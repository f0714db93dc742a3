package com.daltevo.core.data.registration

import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core.data.registration.dto.id.StepId
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class RegistrationStepsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = RegistrationDataStore(
        DataStore(context, "registration-test-${UUID.randomUUID()}"),
        RegistrationSetup(context),
    )

    @Test
    fun nextStepWalksTheSetupInOrder() = runBlocking {
        assertEquals(listOf(MessageId.WELCOME, MessageId.WELCOME_TUTORIAL), store.currentMessages().map { it.id })

        val visited = mutableListOf(store.currentStep())
        repeat(StepId.FINISH.ordinal - StepId.WELCOME.ordinal) {
            store.addMessage(store.currentAction().actionMessage ?: return@repeat)
            store.startNextStep()
            visited += store.currentStep()
        }

        assertEquals(
            listOf(StepId.WELCOME, StepId.NOTIFICATIONS_PERMISSION, StepId.CAMERA_PERMISSION, StepId.KYC) +
                StepId.entries.subList(StepId.SELECT_REGION.ordinal, StepId.FINISH.ordinal + 1),
            visited,
        )
        assertEquals(BlockId.CAR_INFORMATION, store.blockFlow.first().id)
        assertEquals(100, store.blockFlow.first().progress)
    }

    @Test
    fun nestedActionsStayInTheirStep() = runBlocking {
        store.addMessage(MessageId.WELCOME_ACTION)
        store.startNextStep()
        store.addMessage(MessageId.NOTIFICATIONS_PERMISSION_ACTION)
        store.addMessagesById(ActionId.NOTIFICATIONS_PERMISSION_RATIONALE.inputMessages)

        assertEquals(ActionId.NOTIFICATIONS_PERMISSION_RATIONALE, store.currentAction())
        assertEquals(StepId.NOTIFICATIONS_PERMISSION, store.currentStep())
        assertEquals(BlockId.REGISTRATION, store.blockFlow.first().id)
        assertEquals(50, store.blockFlow.first().progress)

        // A step advance from a nested action goes on to the step after the permission.
        store.startNextStep()
        assertEquals(ActionId.CAMERA_PERMISSION, store.currentAction())
    }
}
