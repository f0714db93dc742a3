/*
 * Offers one entry point for taking a photo with the camera or picking one from the gallery, with
 * both reporting to the same callback. Camera launches wait for the CAMERA permission, and the
 * target Uri is stored first so that a grant arriving later can still start the capture.
 */
package com.daltevo.util.media.photo

import android.Manifest
import android.net.Uri
import androidx.fragment.app.Fragment
import com.daltevo.util.intent.IntentUtil
import com.daltevo.util.permissions.SinglePermissionDelegate

internal class PhotoPicker(
    fragment: Fragment,
    onResult: (Uri) -> Unit,
) {
    private lateinit var uri: Uri

    private val cameraPermission = SinglePermissionDelegate(
        fragment = fragment,
        permission = Manifest.permission.CAMERA,
        onPermissionGranted = { if (::uri.isInitialized) cameraContract.launch(uri) },
        onShowRationale = { shouldShow ->
            if (!shouldShow) {
                // Runs after a denial when no rationale should be shown, so the user is sent to
                // the permission settings instead of being asked again.
                IntentUtil.openPermissionSettings(fragment.requireContext())
            }
        },
    )

    private val cameraContract = CameraPhotoContract(fragment) { uri ->
        onResult(uri)
    }

    private val galleryContract = GalleryPhotoContract(fragment) { uri ->
        onResult(uri)
    }

    fun launchCamera(uri: Uri) {
        this.uri = uri

        if (cameraPermission.hasPermission()) {
            cameraContract.launch(uri)
        } else {
            cameraPermission.requestPermission()
        }
    }

    fun launchGallery() {
        galleryContract.launch()
    }
}
