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
            // collectLatest drops work for a stale emission when a newer one arrives.
            registrationRepository.blockFlow.collectLatest { block ->
                sendState { copy(data = block) }
            }
        }
        viewModelScope.launch {
            registrationRepository.actionFlow.collectLatest { action ->
                sendState { copy(actionExtra = action) }
            }
        }
        viewModelScope.launch {
            registrationRepository.messagesFlow.collectLatest { list ->
                val messages = list.filter { !it.id.silent }
                val items = mutableListOf<RegistrationUiItem>().apply {
                    // prevTime changes only when a header is added, so it always holds the time of
                    // the latest header's day.
                    var prevTime: Long? = null
                    for ((indexVal, message) in messages.withIndex()) {
                        val index = indexVal + 1
                        val time = message.time
                        // A date header starts every new day
                        if (prevTime == null || !isSameDate(prevTime, time)) {
                            prevTime = time
                            add(DateItem(time))
                        }
                        // The index is shifted by one, so index - 2 is the previous visible
                        // message and index is the next one. For example, indexVal 2 gives index
                        // 3, so the neighbours are messages[1] and messages[3].
                        val prevMessage = messages.getOrNull(index - 2)
                        val nextMessage = messages.getOrNull(index)
                        with(message) {
                            // The elvis operator binds tighter than || and &&, so each flag is
                            // (direction check ?: default) combined with the date check. With no
                            // neighbour the default true or false short-circuits the expression,
                            // so the !! on the neighbour's time is only reached when that
                            // neighbour exists.
                            add(
                                MessageItem(
                                    message = this,
                                    firstInBlock =
                                    prevMessage?.id?.let { prevId -> getDirection(prevId) != getDirection(id) }
                                        ?: true || !isSameDate(prevMessage!!.time, time),
                                    lastInBlock =
                                    nextMessage?.id?.let { nextId -> getDirection(nextId) != getDirection(id) }
                                        ?: true || !isSameDate(nextMessage!!.time, time),
                                    tail =
                                    nextMessage?.id?.let { nextId -> getDirection(nextId) != getDirection(id) }
                                        ?: false && isSameDate(nextMessage!!.time, time)
                                )
                            )
                        }
                    }
                }
                sendState { copy(messages = items) }
                // When the last visible message is KYC_CRITICAL, completion starts without a
                // click. Each new emission ending this way starts kycComplete again, which cancels
                // the earlier request.
                if (messages.lastOrNull()?.id == MessageId.KYC_CRITICAL) {
                    kycComplete()
                }
            }
        }
    }

    fun onMessageInClick(item: MessageItem) {
        // A click on an incoming message navigates only when that message has a gif; otherwise it
        // does nothing.
        getGifResId(item.message.id)
            ?.toInt()
            ?.also {
                sendNavigation(
                    NavGraphRegistrationDirections
                        .toInstructions(gifResId = it)
                )
            }
    }

    fun onMessageInLongClick(item: MessageItem) {
    }

    fun onMessageOutClick(item: MessageItem) {
        val uri = getUri(item.message)!!
        sendNavigation(NavGraphRegistrationDirections.toPhoto(uri = uri))
    }

    fun onActionClick() {
        // The action is read before launching, so the handler below dispatches on the action
        // current at click time. The repository is told about the action before any navigation or
        // event is sent.
        val messageId = currentState.action
        viewModelScope.launch {
            onAction(messageId)
            when (messageId.type) {
                ActionId.ActionType.SIMPLE -> handleOnSimpleActionClick(messageId)
                ActionId.ActionType.SELECT_ITEM -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectItem(
                            selectItemType = getSelectItemType(messageId),
                            block = currentState.data
                        )
                    )
                }

                ActionId.ActionType.SELECT_DATE -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectDate(
                            selectDateType = getSelectDateType(messageId)
                        )
                    )
                }

                ActionId.ActionType.SELECT_PHOTO -> {
                    handleOnSelectPhotoFromCameraCLick()
                }

                ActionId.ActionType.SELECT_INPUT -> {
                    sendNavigation(
                        NavGraphRegistrationDirections.toSelectInput(
                            selectInputType = getSelectInputType(messageId)
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private suspend fun onAction(id: ActionId) {
        registrationRepository.onAction(id)
    }

    private fun handleOnSelectPhotoFromCameraCLick() {
        sendEvent(RegistrationEvent.SelectPhotoFromCamera(fileRepository.getPhotoUri()))
    }

    fun onActionLongClick(prevStep: Boolean) {

    }

    fun onSelectItemResult(result: SelectItemResult) {
        onActionResult(
            ActionResult.ItemSelected(
                id = getMessageId(result.type),
                itemId = result.item.id,
                itemName = result.item.name
            )
        )
    }

    fun onSelectDateResult(result: SelectDateResult) {
        // The expiry date uses its own format. The raw date is passed alongside the text.
        val date = when (result.type) {
            SelectDateType.LICENSE_ISSUED_DATE -> formatDate(date = result.date)
            SelectDateType.DATE_OF_BIRTH -> formatDate(date = result.date)
            SelectDateType.PVI_EXPIRED_DATE -> formatExpired(date = result.date)
        }
        onActionResult(
            ActionResult.DateSelected(
                id = getMessageId(result.type),
                date = result.date,
                dateText = date
            )
        )
    }

    fun onSelectInputResult(result: SelectInputResult) {
        onActionResult(
            ActionResult.InputSelected(
                id = getMessageId(result.type),
                input = result.input
            )
        )
    }

    fun onSelectPhotoResult(result: SelectPhotoResult) {
        onActionResult(
            ActionResult.PhotoSelected(
                id = getMessageId(result.type),
                photoId = result.id,
                uri = result.localUri
            )
        )
    }

    fun onActionResult(result: ActionResult) {
        viewModelScope.launch {
            registrationRepository.onActionResult(result)
        }
    }

    fun onCameraPermissionGrantedResult() {
        // For KYC actions, a granted camera permission reruns the action itself. Every other
        // action just advances a step.
        when (currentState.action) {
            ActionId.KYC, ActionId.KYC_ERROR -> handleOnSimpleActionClick(currentState.action)
            else -> onActionResult(ActionResult.NextStep)
        }
    }

    fun onCameraRationaleResult(showInstructions: Boolean) {
        when (currentState.action) {
            // For KYC actions, a rationale without instructions does nothing. With instructions it
            // opens settings instead of reporting to the repository.
            ActionId.KYC, ActionId.KYC_ERROR -> if (showInstructions) {
                openSettings()
            }

            else -> onActionResult(ActionResult.PermissionRationale(rationale = showInstructions))
        }
    }

    fun onNotificationsPermissionGrantedResult() {
        onActionResult(ActionResult.NextStep)
    }

    fun onNotificationsRationaleResult(showInstructions: Boolean) {
        onActionResult(ActionResult.PermissionRationale(rationale = showInstructions))
    }

    fun onPickPhotoResult(uri: Uri) {
        // The photo type comes from the action current when the picker returns, not from when it
        // was opened.
        sendNavigation(
            NavGraphRegistrationDirections.toSelectPhoto(
                selectPhotoType = getSelectPhotoType(currentState.action),
                localUri = uri.toString()
            )
        )
    }

    fun onGalleryClick() {
        sendEvent(RegistrationEvent.SelectPhotoFromGallery)
    }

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
            ActionId.STEP_NOTICE -> onActionResult(ActionResult.NextStep)
            ActionId.NOTIFICATIONS_RATIONALE, ActionId.NOTIFICATIONS -> sendEvent(
                RegistrationEvent.RequestNotificationsPermission
            )

            ActionId.NOTIFICATIONS_SETTINGS, ActionId.NOTIFICATIONS_SETTINGS_RATIONALE -> openSettings()
            ActionId.CAMERA_RATIONALE, ActionId.CAMERA -> sendEvent(
                RegistrationEvent.RequestCameraPermission
            )

            ActionId.CAMERA_SETTINGS, ActionId.CAMERA_SETTINGS_RATIONALE -> openSettings()

            // StartKyc is sent only when a reference id is obtained.
            ActionId.DOCS, ActionId.DOCS_ERROR -> invokeAction {
                registrationRepository.referenceId()
                    .onSuccess {
                        sendEvent(RegistrationEvent.StartKyc(it))
                    }
            }

            ActionId.KYC, ActionId.KYC_ERROR -> kycComplete()
            ActionId.KYC_CRITICAL -> kycComplete()
            else -> {}
        }
    }

    private var kycCompleteJob: Job? = null

    fun kycComplete() {
        // Only one completion request runs at a time, because a new call cancels the one in
        // flight.
        kycCompleteJob?.cancel()
        kycCompleteJob = invokeAction(awaitResponse = false) {
            // A failure that is not an ApiException has no status, so it is always reported.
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
        // Cancels a completion request still running when the view model is cleared.
        kycCompleteJob?.cancel()
    }

    fun onKycSuccessResult() {
        onActionResult(ActionResult.NextStep)
    }

    fun onKycWarningResult(warning: Throwable) {
        Timber.e(warning, "onKycWarningResult")
        sendError(R.string.error_unknown)
    }

    fun onKycErrorResult(error: Throwable, errorMessage: String) {
        onActionResult(ActionResult.Error(throwable = error, message = errorMessage))
    }

    override fun createInitialState(): RegistrationState {
        return RegistrationState()
    }
}
