/*
 * Carries the reasons array for the reason sheet to and from a Bundle and a SavedStateHandle,
 * always under the key "reasons", which matches ReasonBottomSheet.REASONS_KEY. The from methods
 * read the key that the to methods write and cast each element back to ReasonDto. They throw
 * IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a non-null array.
 */
package com.daltevo.core_ui.ui.reason

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReasonBottomSheetArgs(
    val reasons: Array<ReasonDto>
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("reasons", this.reasons as Array<out Parcelable?>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["reasons"] = this.reasons
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReasonBottomSheetArgs {
            // Sets the class loader so that the bundle can unmarshal ReasonDto parcelables.
            bundle.classLoader = ReasonBottomSheetArgs::class.java.classLoader
            val __reasons: Array<ReasonDto>
            if (bundle.containsKey("reasons")) {
                // getParcelableArray gives an Array<Parcelable>, so each element is cast and the
                // array is rebuilt as Array<ReasonDto>. An element of another type fails with
                // ClassCastException.
                val __reasonsRaw = bundle.getParcelableArray("reasons")?.map { it as ReasonDto }?.toTypedArray()
                if (__reasonsRaw == null) {
                    throw IllegalArgumentException("Argument \"reasons\" is marked as non-null but was passed a null value.")
                } else {
                    __reasons = __reasonsRaw
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasons\" is missing and does not have an android:defaultValue")
            }
            return ReasonBottomSheetArgs(__reasons)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReasonBottomSheetArgs {
            val __reasons: Array<ReasonDto>
            if (savedStateHandle.contains("reasons")) {
                // This takes the same per-element cast and rebuild as fromBundle, because the
                // stored array may come back typed as Parcelable.
                val __reasonsRaw = savedStateHandle.get<Array<Parcelable>>("reasons")?.map { it as ReasonDto }?.toTypedArray()
                if (__reasonsRaw == null) {
                    throw IllegalArgumentException("Argument \"reasons\" is marked as non-null but was passed a null value")
                } else {
                    __reasons = __reasonsRaw
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasons\" is missing and does not have an android:defaultValue")
            }
            return ReasonBottomSheetArgs(__reasons)
        }
    }
}
