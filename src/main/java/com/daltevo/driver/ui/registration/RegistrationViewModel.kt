/*
 * Turns the registration repository's block, current-action and message flows into
 * RegistrationState, building the chat list of date headers and message items from the message
 * flow. A tap on the action button is first reported to the repository and then, by action type,
 * handled in place, sent as a one-shot event (permission request, camera, gallery, KYC start) or
 * turned into navigation to a picker screen. Picker, permission, resume and KYC results all come
 * back through onActionResult, which hands an ActionResult to the repository to decide the next
 * step. Several callbacks read the action held in state instead of taking it as a parameter, so
 * that state must match the step on screen when they run.
 */
package com.daltevo.driver.ui.registration

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.FileRepository
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core.data.registration.dto.ActionResult
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatDate
import com.daltevo.core_ui.format.formatExpired
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoResult
import com.daltevo.util.extensions.isSameDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val fileRepository: FileRepository,
) : BaseViewModel<RegistrationState>() {

    init {
        viewModelScope.launch {
            // collectLatest drops an unfinished handler when a newer block arrives, so state ends
            // up holding only the latest value.
            registrationRepository.blockFlow.collectLatest { block ->
                sendState { copy(block = block) }
            }
        }
        viewModelScope.launch {
            // The emitted action is kept as actionExtra; its data is later passed as the
            // preselected id when the item picker opens.
            registrationRepository.actionFlow.collectLatest { action ->
                sendState { copy(actionExtra = action) }
            }
        }
        viewModelScope.launch {
            registrationRepository.messagesFlow.collectLatest { list ->
                val messages = list.filter { !it.id.silent }
                val items = mutableListOf<RegistrationUiItem>().apply {
                    var prevTime: Long? = null
                    // prevTime changes only when a header is added, so it always holds the day of
                    // the latest date header.
                    for ((indexVal, message) in messages.withIndex()) {
                        // index is one-based, which is why the previous message sits at index - 2
                        // and the next at index.
                        val index = indexVal + 1
                        val time = message.time
                        // A date header starts every new day
                        if (prevTime == null || !prevTime.isSameDate(time)) {
                            prevTime = time
                            add(DateItem(time))
                        }
                        val prevMessage = messages.getOrNull(index - 2)
                        val nextMessage = messages.getOrNull(index)
                        // Elvis binds tighter than || and &&, so a missing neighbour settles each
                        // flag before any !! runs: withName and withAvatar are true at the list
                        // edges, on a change of direction or on a change of day, and withDivider
                        // is true only when the next message has another direction on the same
                        // day. For example, with A and B in one direction and C in another, all on
                        // one day: B gets no name, an avatar and a divider, and C gets a name and
                        // an avatar but no divider.
                        with(message) {
                            add(
                                MessageItem(
                                    message = this,
                                    withName =
                                    prevMessage?.id?.let { prevId -> prevId.direction != id.direction }
                                        ?: true || !prevMessage!!.time.isSameDate(time),
                                    withAvatar =
                                    nextMessage?.id?.let { nextId -> nextId.direction != id.direction }
                                        ?: true || !nextMessage!!.time.isSameDate(time),
                                    withDivider =
                                    nextMessage?.id?.let { nextId -> nextId.direction != id.direction }
                                        ?: false && nextMessage!!.time.isSameDate(time)
                                )
                            )
                        }
                    }
                }
                sendState { copy(messages = items) }
                // When the last visible message is the critical KYC message, completion is
                // requested on every list emission that ends with it; kycComplete cancels any
                // earlier request first.
                if (messages.lastOrNull()?.id == MessageId.KYC_CRITICAL) {
                    kycComplete()
                }
            }
        }
    }

    fun onMessageInClick(item: MessageItem) {
        // Messages without a gif resource do nothing on tap.
        item.message.id.gifResId
            ?.toInt()
            ?.also {
                sendNavigation(
                    NavGraphRegistrationDirections
                        .toInstructions(resId = it)
                )
            }
    }

    fun onMessageInLongClick(item: MessageItem) {
        // A message with its own text (such as a KYC error) opens that text as the log.
        item.message.message?.let { sendNavigation(NavGraphRegistrationDirections.toLog(log = it)) }
    }

    fun onMessageOutClick(item: MessageItem) {
        // An outgoing message must carry a uri here; the !! throws if it is null.
        val uri = item.message.uri!!
        sendNavigation(NavGraphRegistrationDirections.toPhoto(uri = uri))
    }

    fun onActionClick() {
        // The action is read before the coroutine starts, so the branch below uses the action
        // shown at tap time even if state changes while onAction suspends.
        val messageId = currentState.action
        viewModelScope.launch {
            onAction(messageId)
            when (messageId.type) {
                ActionId.ActionType.SIMPLE -> handleOnSimpleActionClick(messageId)
                // The item picker is opened with the id carried by the latest action emission, or
                // null if none has arrived.
                ActionId.ActionType.SELECT_ITEM -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectItem(
                            type = messageId.selectItemType,
                            id = currentState.actionExtra?.data
                        )
                    )
                }

                ActionId.ActionType.SELECT_DATE -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectDate(
                            type = messageId.selectDateType
                        )
                    )
                }

                ActionId.ActionType.SELECT_PHOTO -> {
                    handleOnSelectPhotoFromCameraCLick()
                }

                ActionId.ActionType.SELECT_INPUT -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectInput(
                            type = messageId.selectInputType
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Reports the tap to the repository; onActionClick waits for this before dispatching.
     */
    private suspend fun onAction(id: ActionId) {
        registrationRepository.onAction(id)
    }

    private fun handleOnSelectPhotoFromCameraCLick() {
        sendEvent(RegistrationEvent.SelectPhotoFromCamera(fileRepository.photoUri))
    }

    fun onActionLongClick(prevStep: Boolean) {

    }

    fun onSelectItemResult(result: SelectItemResult) {
        onActionResult(
            ActionResult.ItemSelected(
                messageId = result.type.messageId,
                id = result.item.id,
                name = result.item.name
            )
        )
    }

    fun onSelectDateResult(result: SelectDateResult) {
        // Licence and birth dates use formatDate, the expiry date uses formatExpired; the raw date
        // is sent alongside the formatted text.
        val date = when (result.type) {
            SelectDateType.LICENSE_ISSUED_DATE -> result.date.formatDate()
            SelectDateType.DATE_OF_BIRTH -> result.date.formatDate()
            SelectDateType.PVI_EXPIRED_DATE -> result.date.formatExpired()
        }
        onActionResult(
            ActionResult.DateSelected(
                messageId = result.type.messageId,
                date = result.date,
                formattedDate = date
            )
        )
    }

    fun onSelectInputResult(result: SelectInputResult) {
        onActionResult(
            ActionResult.InputSelected(
                messageId = result.type.messageId,
                input = result.input
            )
        )
    }

    fun onSelectPhotoResult(result: SelectPhotoResult) {
        onActionResult(
            ActionResult.PhotoSelected(
                messageId = result.type.messageId,
                id = result.id,
                uri = result.localUri
            )
        )
    }

    /**
     * Every picker, permission, resume and KYC result ends here, each in its own coroutine, so
     * results sent in quick succession are not ordered by this class.
     */
    fun onActionResult(result: ActionResult) {
        viewModelScope.launch {
            registrationRepository.onActionResult(result)
        }
    }

    fun onCameraPermissionGrantedResult() {
        // During KYC a granted camera permission restarts the KYC action itself instead of moving
        // to the next step.
        when (currentState.action) {
            ActionId.KYC, ActionId.KYC_ERROR -> handleOnSimpleActionClick(currentState.action)
            else -> onActionResult(ActionResult.NextStep)
        }
    }

    fun onCameraRationaleResult(showInstructions: Boolean) {
        when (currentState.action) {
            // During KYC only the request for instructions opens settings; otherwise the rationale
            // result is ignored.
            ActionId.KYC, ActionId.KYC_ERROR -> if (showInstructions) {
                openSettings()
            }

            else -> onActionResult(ActionResult.PermissionRationale(showInstructions = showInstructions))
        }
    }

    fun onNotificationsPermissionGrantedResult() {
        onActionResult(ActionResult.NextStep)
    }

    fun onNotificationsRationaleResult(showInstructions: Boolean) {
        onActionResult(ActionResult.PermissionRationale(showInstructions = showInstructions))
    }

    /**
     * The picked image goes to the photo screen with the photo type of the current action, so that
     * action must be a photo step.
     */
    fun onPickPhotoResult(uri: Uri) {
        sendNavigation(
            NavGraphRegistrationDirections.toSelectPhoto(
                type = currentState.action.selectPhotoType,
                uri = uri.toString()
            )
        )
    }

    fun onGalleryClick() {
        sendEvent(RegistrationEvent.SelectPhotoFromGallery)
    }

    /**
     * Sends both permission states to the repository, which can then tell whether a permission
     * changed while the app was in the background.
     */
    fun onResumeResult(hasNotificationsPermission: Boolean, hasCameraPermission: Boolean) {
        onActionResult(
            ActionResult.Resume(
                hasNotificationsPermission,
                hasCameraPermission
            )
        )
    }

    fun onTutorialClick() {
        sendNavigation(NavGraphRegistrationDirections.toTutorial())
    }

    fun handleOnSimpleActionClick(id: ActionId) {
        when (id) {
            ActionId.WELCOME -> onActionResult(ActionResult.NextStep)
            ActionId.NOTIFICATIONS_PERMISSION_RATIONALE, ActionId.NOTIFICATIONS_PERMISSION -> sendEvent(
                RegistrationEvent.RequestNotificationsPermission
            )

            ActionId.NOTIFICATIONS_PERMISSION_SETTINGS -> openSettings()
            ActionId.CAMERA_PERMISSION_RATIONALE, ActionId.CAMERA_PERMISSION -> sendEvent(
                RegistrationEvent.RequestCameraPermission
            )

            ActionId.CAMERA_PERMISSION_SETTINGS -> openSettings()

            // Both the first KYC attempt and a retry after an error fetch a fresh reference id
            // before KYC starts.
            ActionId.KYC, ActionId.KYC_ERROR -> invokeAction {
                registrationRepository.referenceId()
                    .onSuccess {
                        // A successful call with a null reference id starts nothing.
                        it?.let { referenceId -> sendEvent(RegistrationEvent.StartKyc(referenceId)) }
                    }
            }

            ActionId.FINISH -> kycComplete()
            ActionId.KYC_CRITICAL -> kycComplete()
            else -> {}
        }
    }

    /**
     * Holds the only running completion request so a new call can replace it.
     */
    private var kycCompleteJob: Job? = null

    fun kycComplete() {
        kycCompleteJob?.cancel()
        // Errors are reported by the onFailure block below, not by invokeAction.
        kycCompleteJob = invokeAction(handleError = false) {
            registrationRepository.kycComplete().onFailure {
                // Moderation and office-visit statuses are not reported as errors
                if ((it as? ApiException)?.response?.status !in listOf(Status.MODERATION_PENDING, Status.GO_TO_OFFICE)) {
                    sendError(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending completion request when the view model is cleared.
        kycCompleteJob?.cancel()
    }

    fun onKycSuccessResult() {
        onActionResult(ActionResult.NextStep)
    }

    /**
     * A KYC warning is logged and shown as a generic error; the step does not advance.
     */
    fun onKycWarningResult(warning: Throwable) {
        Timber.e(warning, "onKycWarningResult")
        sendError(R.string.error_unknown)
    }

    /**
     * The error and its text go to the repository, which then shows them as a chat message and,
     * through the long-click handler, as a log.
     */
    fun onKycErrorResult(error: Throwable, errorMessage: String) {
        onActionResult(ActionResult.Error(error = error, errorMessage = errorMessage))
    }

    override fun createInitialState(): RegistrationState {
        return RegistrationState()
    }
}
