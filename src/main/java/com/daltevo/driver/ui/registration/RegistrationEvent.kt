/*
 * Registration UI events: picking a photo from gallery or camera, starting KYC with a reference
 * id, or requesting camera or notification permission.
 */
package com.daltevo.driver.ui.registration

import android.net.Uri
import com.daltevo.util.state.UiEvent

/**
 * Being sealed, a when over these events is exhaustive, so a new case must be handled everywhere.
 */
sealed interface RegistrationEvent : UiEvent {

    data object SelectPhotoFromGallery : RegistrationEvent

    data class SelectPhotoFromCamera(val uri: Uri) : RegistrationEvent

    data class StartKyc(val referenceId: String) : RegistrationEvent

    data object RequestCameraPermission : RegistrationEvent

    data object RequestNotificationsPermission : RegistrationEvent
}
