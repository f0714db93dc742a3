/*
 * Drives the registration flow. It exposes the data store's message, action and block streams and
 * forwards KYC and reference-id calls to the driver repository. Each action result adds its
 * message and then moves the flow to another step or adds more messages. A mutex makes results
 * apply one at a time, so step reads and moves never interleave.
 */
package com.daltevo.core.data.registration

import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core.data.registration.dto.ActionExtra
import com.daltevo.core.data.registration.dto.ActionResult
import com.daltevo.core.data.registration.dto.core.Action
import com.daltevo.core.data.registration.dto.core.Block
import com.daltevo.core.data.registration.dto.core.Message
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.StepId
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.util.adapter.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationRepository @Inject constructor(
    private val registrationDataStore: RegistrationDataStore,
    private val fileRepository: FileRepository,
    private val driverRepository: DriverRepository,
    private val dataRepository: DataRepository,
) {
    val messagesFlow: Flow<List<Message>> = registrationDataStore.messagesFlow
    val actionFlow: Flow<ActionExtra> = registrationDataStore.actionFlow
    val blockFlow: Flow<Block> = registrationDataStore.blockFlow
    /**
     * Held by onActionResult for the whole handling of one result.
     */
    private val results = Mutex()

    /**
     * The success value comes from the file repository's clear. If the data store's clear throws,
     * the file clear is skipped and the exception is returned as a failure.
     */
    suspend fun clear(): Result<Boolean> = runCatching {
        registrationDataStore.clear()
        fileRepository.clearRegistration()
    }

    suspend fun kycComplete(): Result<Unit> = driverRepository.kycComplete()

    suspend fun kycStatus(): Result<Unit> {
        val kycResult = driverRepository.kycStatus()
            .map { it.response.status }
            // An API error may still carry a KYC status in its response
            .recoverCatching { exception ->
                if (exception is ApiException) {
                    // An ApiException with no response or no status is rethrown, so the result
                    // stays a failure and the onSuccess step is skipped.
                    exception.response?.status ?: throw exception
                } else {
                    throw exception
                }
            }
            .onSuccess { status ->
                when (status) {
                    // Only SUCCESS completes registration. Any other status, including one
                    // recovered from an API error, resets registration with that status.
                    Status.SUCCESS -> dataRepository.completeRegistration()
                    else -> dataRepository.resetRegistration(status)
                }
            }
        // The status is dropped, so callers only see success or failure.
        return kycResult.map { Unit }
    }

    suspend fun referenceId(): Result<String?> = driverRepository.referenceId()

    suspend fun onAction(action: ActionId) {
        // An action with no message leaves the store unchanged.
        action.actionMessage?.let { registrationDataStore.addMessage(it) }
    }

    // One result at a time: a permission's answer and the resume that follows it both read the current step, so
    // the second reads it after the first has moved it (else both moved it on, and the step after was skipped).
    suspend fun onActionResult(result: ActionResult) = results.withLock<Unit> {
        // This runs for every result type, before the branch below.
        result.message?.let { registrationDataStore.addMessage(it) }
        when (result) {
            is ActionResult.NextStep -> {
                startNextStep()
            }

            is ActionResult.PrevStep -> {
                registrationDataStore.startPrevStep(null)
            }

            is ActionResult.PermissionRationale -> {
                // Instructions use the action's settings, otherwise its rationale. If the current
                // initial action is not a PermissionAction, both give null and no messages are
                // added.
                val actionId = if (result.showInstructions) {
                    (registrationDataStore.currentInitialAction() as? Action.PermissionAction)?.settings
                } else {
                    (registrationDataStore.currentInitialAction() as? Action.PermissionAction)?.rationale
                }
                actionId?.inputMessages?.let {
                    registrationDataStore.addMessagesById(it)
                }
            }

            is ActionResult.Resume -> {
                // Resume moves on only when the current step is the matching permission step and
                // that permission is granted. For example, CAMERA_PERMISSION with no camera
                // permission, or any other step, leaves the step as it is.
                if (
                    (registrationDataStore.currentStep() == StepId.NOTIFICATIONS_PERMISSION)
                    && result.hasNotificationsPermission
                ) {
                    startNextStep()
                } else if (
                    (registrationDataStore.currentStep() == StepId.CAMERA_PERMISSION)
                    && result.hasCameraPermission
                ) {
                    startNextStep()
                }
            }

            is ActionResult.ItemSelected -> {
                // The selected item's id goes to the store as text, unlike the other branches,
                // which pass null.
                registrationDataStore.startNextStep(result.id.toString())
            }

            is ActionResult.InputSelected -> {
                startNextStep()
            }

            is ActionResult.DateSelected -> {
                startNextStep()
            }

            is ActionResult.PhotoSelected -> {
                startNextStep()
            }

            is ActionResult.Error -> {
                val action = registrationDataStore.currentInitialAction()
                val currentId = registrationDataStore.currentAction()
                val error = result.error.message
                // If the current action is still the initial action, the retryable error messages
                // are used along with the result's error text. Once the flow has moved past it,
                // the critical messages are used with no error text. A non-retryable action gives
                // null, so nothing is added.
                val (useError, actionId) = if (action.id == currentId) {
                    result.errorMessage to (action as? Action.RetryableAction)?.error
                } else {
                    null to (action as? Action.RetryableAction)?.critical
                }
                actionId?.inputMessages?.let {
                    registrationDataStore.addMessagesById(it, useError, error)
                }
            }
        }
    }

    /**
     * The argument defaults to null, so calls without one start the next step with no value.
     */
    private suspend fun startNextStep(s: String? = null) {
        registrationDataStore.startNextStep(s)
    }
}
