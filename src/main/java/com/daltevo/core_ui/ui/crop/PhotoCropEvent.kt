/*
 * Defines the one-shot event that hands the cropped bitmap back.
 */
package com.daltevo.core_ui.ui.crop

import android.graphics.Bitmap
import com.daltevo.util.state.UiEvent

sealed interface PhotoCropEvent : UiEvent {
    data class Result(val bitmap: Bitmap) : PhotoCropEvent
}
