/*
 * Takes a camera photo into a caller-given Uri and reports that same Uri only when the capture
 * succeeds.
 */
package com.daltevo.util.media.photo

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class CameraPhotoContract(
    fragment: Fragment,
    onResult: (Uri) -> Unit,
) {
    private var uri: Uri? = null

    private val contract = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { taken -> if (taken) uri?.let(onResult) }

    fun launch(uri: Uri) {
        // Stored before launching because the result callback only receives a success flag, not
        // the Uri.
        this.uri = uri
        contract.launch(uri)
    }
}
