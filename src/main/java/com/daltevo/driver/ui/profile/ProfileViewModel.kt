/*
 * Backs the driver profile screen by merging license, car and ID data from the driver repository
 * into one screen state, then turning taps into navigation or one-off events. Avatar changes move
 * through several steps. A tap opens the avatar menu, and the menu result starts the camera or
 * gallery or deletes the photo. A picked photo goes to the crop screen, and the cropped bitmap is
 * uploaded and then linked to the license.
 */
package com.daltevo.driver.ui.profile

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.daltevo.core.data.AuthRepository
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.profile.avatar.AvatarMenuResult
import com.daltevo.util.state.event.CommonEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for the Profile screen.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val driverRepository: DriverRepository,
    private val fileRepository: FileRepository,
    private val parametersProvider: ParametersProvider
) : BaseViewModel<ProfileState>() {

    override fun createInitialState() = ProfileState()

    /**
     * A getter, so each access reads the value from the parameters provider again.
     */
    val appVersion get() = parametersProvider.fullVersion

    init {
        viewModelScope.launch {
            // combine waits until all three flows have emitted once, then emits again whenever any
            // of them changes. The bare collect() keeps the chain running for the life of the view
            // model scope; without it, no state would ever be sent.
            combine(
                driverRepository.licenseFlow,
                driverRepository.carFlow,
                driverRepository.DalteVoIdFlow
            ) { license, car, dalteVoId ->
                sendState {
                    // avatarUrl becomes null when the license has no photo, and car or model
                    // become null when the car has no mark or model.
                    copy(
                        firstName = license.firstName,
                        lastName = license.lastName,
                        avatarUrl = license.photo?.url,
                        car = car.mark?.name,
                        model = car.model?.name,
                        licensePlate = car.licensePlate,
                        dalteVoId = dalteVoId.dalteVoId
                    )
                }
            }.collect()
        }

        // A profile load is requested as soon as the view model is created.
        invokeLoadingAction {
            driverRepository.profile()
        }
    }

    fun onAvatarClick() {
        // canDelete is true only when avatarUrl is neither null nor blank, so an empty string ""
        // yields false.
        sendNavigation(
            NavGraphProfileDirections.toAvatarMenu(
                canDelete = !currentState.avatarUrl.isNullOrBlank()
            )
        )
    }

    fun onAvatarMenuResult(result: AvatarMenuResult) {
        when (result) {
            AvatarMenuResult.TAKE_PHOTO -> {
                // Generate the camera URI and send event to launch camera
                val cameraUri = fileRepository.avatarUri
                // The URI comes from the file repository, and the camera screen is expected to
                // write the captured photo to it.
                sendEvent(ProfileEvent.SelectPhotoFromCamera(cameraUri))
            }
            AvatarMenuResult.SELECT_PHOTO -> {
                sendEvent(ProfileEvent.SelectPhotoFromGallery)
            }
            // The Info event is sent only when deletion succeeds; a failed result sends nothing
            // here.
            AvatarMenuResult.DELETE_PHOTO -> invokeAction {
                driverRepository.deleteAvatar().onSuccess {
                    sendEvent(CustomEvent.Info())
                }
            }
            else -> {
                // No action taken
            }
        }
    }

    fun onBalanceClick() {
        sendNavigation(NavGraphProfileDirections.toBalance())
    }

    fun onCarClick() {
        sendNavigation(NavGraphProfileDirections.toCar())
    }

    fun onCopyDaltevoId(label: String, message: String) {
        // Nothing is copied until the ID has arrived; an ID of 42 is copied as "RGD-42".
        currentState.dalteVoId ?: return
        sendEvent(
            CommonEvent.CopyText(
                label = label,
                value = "RGD-${currentState.dalteVoId}",
                message = message
            )
        )
    }

    fun onDeleteClick() {
        invokeAction {
            authRepository.deactivate()
        }
    }

    fun onInviteClick() {
        sendNavigation(NavGraphProfileDirections.toInvite())
    }

    fun onLanguageClick() {
        sendNavigation(NavGraphProfileDirections.toSelectLanguage())
    }

    fun onLicenseClick() {
        sendNavigation(NavGraphProfileDirections.toLicense())
    }

    fun onLogoutClick() {
        invokeAction {
            authRepository.logout()
        }
    }

    fun onPhotoCropResult(bitmap: Bitmap) {
        invokeAction {
            // mapCatching skips the license update if the upload fails, and it turns a thrown
            // update failure into a failed result. As a result, Info is sent only when both steps
            // succeed.
            fileRepository.uploadAvatar(bitmap).mapCatching { uploadResult ->
                driverRepository.updateLicense(
                    photoId = uploadResult.file.id
                ).getOrThrow()
            }.onSuccess {
                sendEvent(CustomEvent.Info())
            }
        }
    }

    /**
     * The URI is passed as a string because the navigation argument takes text.
     */
    fun onPickPhotoResult(uri: Uri) {
        // Navigate to photo crop with the URI string
        sendNavigation(
            NavGraphProfileDirections.toPhotoCrop(
                uri.toString()
            )
        )
    }

    fun onSupportClick() {
        openDialer("+15555550100")
    }

    fun onVendorsClick() {
        sendNavigation(NavGraphProfileDirections.toVendors())
    }
}
