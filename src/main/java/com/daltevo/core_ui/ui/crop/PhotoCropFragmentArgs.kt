/*
 * Holds the crop screen's single required "uri" string and converts it to and from a Bundle or a
 * SavedStateHandle, using the "uri" key in both directions. Both readers throw
 * IllegalArgumentException for a missing key or a null value, so any instance they build has a
 * non-null uri. The writers always store the uri under that same key, so a round trip gives back
 * an equal instance.
 */
package com.daltevo.core_ui.ui.crop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class PhotoCropFragmentArgs(
    val uri: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["uri"] = this.uri
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoCropFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = PhotoCropFragmentArgs::class.java.classLoader
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                // containsKey is true even for a key stored as null, so a present-but-null uri
                // gets its own error, separate from a missing key.
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __uri is smart-cast to a non-null String.
            return PhotoCropFragmentArgs(__uri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoCropFragmentArgs {
            val __uri : String?
            if (savedStateHandle.contains("uri")) {
                __uri = savedStateHandle["uri"]
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return PhotoCropFragmentArgs(__uri)
        }
    }
}
