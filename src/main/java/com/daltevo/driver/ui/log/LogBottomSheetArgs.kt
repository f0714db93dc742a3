/*
 * Holds the single required log string passed to the log bottom sheet and converts it to and from
 * a Bundle or SavedStateHandle under the key "log". Both readers throw IllegalArgumentException on
 * a missing key or a null value, so an instance always has a non-null string.
 */
package com.daltevo.driver.ui.log

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LogBottomSheetArgs(
    val log: String,
) : NavArgs {

    /**
     * Writes only the one key, so fromBundle reads back an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("log", log)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("log", log)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LogBottomSheetArgs {
            bundle.classLoader = LogBottomSheetArgs::class.java.classLoader
            val log : String?
            if (bundle.containsKey("log")) {
                log = bundle.getString("log")
                if (log == null) {
                    throw IllegalArgumentException("Argument \"log\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"log\" is missing and does not have an android:defaultValue")
            }
            return LogBottomSheetArgs(log)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LogBottomSheetArgs {
            val log : String?
            if (savedStateHandle.contains("log")) {
                log = savedStateHandle["log"]
                if (log == null) {
                    throw IllegalArgumentException("Argument \"log\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"log\" is missing and does not have an android:defaultValue")
            }
            return LogBottomSheetArgs(log)
        }
    }
}
