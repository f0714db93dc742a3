/*
 * Drives the crop screen and makes the done action wait for the cropper to finish. The image URI
 * is read once from saved state and becomes the initial state. onCropImageComplete completes a
 * one-shot deferred and then emits the bitmap or an error. onDoneClick awaits that deferred inside
 * invokeAction.
 */
package com.daltevo.core_ui.ui.crop

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle

import com.canhub.cropper.CropImageView
import com.daltevo.core_ui.fragment.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred

@HiltViewModel
class PhotoCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PhotoCropState>() {

    /**
     * Throws at construction when the "uri" argument is absent.
     */
    private val uri = checkNotNull(savedStateHandle.get<String>("uri")?.toUri()) { "uri required" }

    private val deferred = CompletableDeferred<Unit>()

    override fun createInitialState(): PhotoCropState = PhotoCropState(uri)

    fun onCropImageComplete(result: CropImageView.CropResult) {
        // Completes before the result is checked, so a waiting done action resumes even on error;
        // any later completion has no effect.
        deferred.complete(Unit)
        val error = result.error
        val bitmap = result.bitmap
        // A bitmap takes precedence when both it and an error are set.
        when {
            bitmap != null -> sendEvent(PhotoCropEvent.Result(bitmap))
            error != null -> sendError(error)
            else -> sendError(IllegalStateException("Illegal crop image state"))
        }
    }

    fun onDoneClick() {
        invokeAction { runCatching { deferred.await() } }
    }
}
