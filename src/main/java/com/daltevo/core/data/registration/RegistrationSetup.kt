/*
 * Builds the app's registration flow catalog once per process, as an injected singleton. Steps
 * fall into three blocks (registration, driver license, car information). They are exposed both
 * grouped in blocks and flattened in steps, in the same order. Actions are built the same way into
 * one flat list. Each list is lazy, built on first read and then reused, and blocks and steps
 * share the same Step instances.
 */
package com.daltevo.core.data.registration

import android.content.Context
import android.os.Build
import com.daltevo.core.data.registration.dto.core.Action
import com.daltevo.core.data.registration.dto.core.Block
import com.daltevo.core.data.registration.dto.core.Step
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.core.data.registration.dto.id.StepId
import com.daltevo.core.data.registration.dto.id.actions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationSetup @Inject constructor(
    @ApplicationContext context: Context
) {
    private val registrationSteps: List<Step> by lazy {
        mutableListOf<StepId>().also { array ->
            array.add(StepId.WELCOME)

            // The notifications permission step is added only on API 33 and later; on API 32 this
            // block holds three steps: WELCOME, CAMERA_PERMISSION, KYC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                array.add(StepId.NOTIFICATIONS_PERMISSION)
            }

            array.add(StepId.CAMERA_PERMISSION)
            array.add(StepId.KYC)
        }.map { Step(it) }
    }

    private val licenseSteps: List<Step> by lazy {
        // The order of the license steps comes from the step ids defined on
        // BlockId.DRIVER_LICENSE.
        BlockId.DRIVER_LICENSE.steps.map { Step(it) }
    }

    private val carSteps: List<Step> by lazy {
        BlockId.CAR_INFORMATION.steps.map { Step(it) }
    }

    val blocks: List<Block> by lazy {
        listOf(
            Block(
                id = BlockId.REGISTRATION,
                steps = registrationSteps
            ),
            Block(
                id = BlockId.DRIVER_LICENSE,
                steps = licenseSteps
            ),
            Block(
                id = BlockId.CAR_INFORMATION,
                steps = carSteps
            )
        )
    }

    /**
     * Concatenates in the same order as blocks, so a step's index here is its index within its
     * block plus the sizes of the earlier blocks.
     */
    val steps: List<Step> by lazy {
        mutableListOf<Step>().also {
            it.addAll(registrationSteps)
            it.addAll(licenseSteps)
            it.addAll(carSteps)
        }
    }

    /**
     * Unlike the steps, the notifications permission action is listed on every API level;
     * permission actions carry rationale and settings ids, and KYC carries error and critical ids.
     */
    private val registrationActions: List<Action> by lazy {
        listOf(
            Action.SimpleAction(ActionId.WELCOME),

            Action.PermissionAction(
                id = ActionId.NOTIFICATIONS_PERMISSION,
                rationale = ActionId.NOTIFICATIONS_PERMISSION_RATIONALE,
                settings = ActionId.NOTIFICATIONS_PERMISSION_SETTINGS
            ),

            Action.PermissionAction(
                id = ActionId.CAMERA_PERMISSION,
                rationale = ActionId.CAMERA_PERMISSION_RATIONALE,
                settings = ActionId.CAMERA_PERMISSION_SETTINGS
            ),

            Action.RetryableAction(
                id = ActionId.KYC,
                error = ActionId.KYC_ERROR,
                critical = ActionId.KYC_CRITICAL
            )
        )
    }

    private val licenseActions: List<Action> by lazy {
        actions(ActionId.SELECT_REGION, ActionId.SELECT_LICENSE_ISSUED_DATE)
            .map { Action.SimpleAction(it) }
    }

    private val carActions: List<Action> by lazy {
        actions(ActionId.SELECT_CAR, ActionId.FINISH)
            .map { Action.SimpleAction(it) }
    }

    /**
     * Flat list in block order: registration, then license, then car actions.
     */
    val actions: List<Action> by lazy {
        mutableListOf<Action>().apply {
            addAll(registrationActions)
            addAll(licenseActions)
            addAll(carActions)
        }
    }
}
