/*
 * Checks two consistency rules of the registration action table returned by actions(WELCOME,
 * FINISH), reporting the offending action's name on failure.
 */
package com.daltevo.driver.ui.registration

import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.actions
import org.junit.Assert.assertEquals
import org.junit.Test

class RegistrationMapperTest {

    private val registrationActions = actions(ActionId.WELCOME, ActionId.FINISH)

    @Test
    fun buttonLabelIsTheLabelOfTheBubbleItLeaves() {
        // Any action with an action message must use that message's resource as its button label.
        registrationActions.filter { it.actionMessage != null }.forEach { action ->
            assertEquals(action.name, action.actionMessage!!.messageResId, action.actionResId)
        }
    }

    @Test
    fun selectResultsAreStoredUnderTheActionsResultMessage() {
        registrationActions.forEach { action ->
            val resultMessage = when (action.type) {
                // Simple actions open no picker and store no picked result, so they are skipped.
                ActionId.ActionType.SIMPLE -> return@forEach
                ActionId.ActionType.SELECT_ITEM -> action.selectItemType.messageId
                ActionId.ActionType.SELECT_DATE -> action.selectDateType.messageId
                ActionId.ActionType.SELECT_INPUT -> action.selectInputType.messageId
                ActionId.ActionType.SELECT_PHOTO -> action.selectPhotoType.messageId
            }
            assertEquals(action.name, action.resultMessage, resultMessage)
        }
    }
}
