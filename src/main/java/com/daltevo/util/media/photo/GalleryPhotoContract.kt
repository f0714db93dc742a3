/*
 * Opens the system photo picker limited to images and passes the chosen Uri to the callback; a
 * cancelled pick yields a null Uri, so nothing is reported.
 */
package com.daltevo.util.media.photo

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class GalleryPhotoContract(
    fragment: Fragment,
    onResult: (Uri) -> Unit,
) {
    private val contract = fragment.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri -> uri?.let { onResult(it) } }

    fun launch() {
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

        contract.launch(request)
    }
}
