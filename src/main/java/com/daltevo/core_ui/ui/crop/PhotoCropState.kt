/*
 * Crop screen state that carries only the URI of the image to crop.
 */
package com.daltevo.core_ui.ui.crop

import android.net.Uri

import com.daltevo.util.state.UiState

data class PhotoCropState(val uri: Uri) : UiState
