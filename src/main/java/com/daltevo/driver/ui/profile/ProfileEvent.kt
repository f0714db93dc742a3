/*
 * UI events for picking a photo from the gallery, or from the camera with a Uri attached.
 */
package com.daltevo.driver.ui.profile

import android.net.Uri
import com.daltevo.util.state.UiEvent

sealed interface ProfileEvent : UiEvent {
    data object SelectPhotoFromGallery : ProfileEvent

    data class SelectPhotoFromCamera(val uri: Uri) : ProfileEvent
}
