/*
 * Carries the single canDelete flag into the avatar menu and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key canDelete. Both readers throw IllegalArgumentException
 * when the key is missing, because the flag has no default. toBundle followed by fromBundle
 * returns an equal instance.
 */
package com.daltevo.driver.ui.profile.avatar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AvatarMenuBottomSheetArgs(
  val canDelete: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("canDelete", this.canDelete)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("canDelete", this.canDelete)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AvatarMenuBottomSheetArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(AvatarMenuBottomSheetArgs::class.java.classLoader)
      val __canDelete : Boolean
      if (bundle.containsKey("canDelete")) {
        __canDelete = bundle.getBoolean("canDelete")
      } else {
        throw IllegalArgumentException("Required argument \"canDelete\" is missing and does not have an android:defaultValue")
      }
      return AvatarMenuBottomSheetArgs(__canDelete)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AvatarMenuBottomSheetArgs {
      // Nullable because SavedStateHandle lookups return a nullable value; a present key holding
      // null is rejected separately from a missing key.
      val __canDelete : Boolean?
      if (savedStateHandle.contains("canDelete")) {
        __canDelete = savedStateHandle["canDelete"]
        if (__canDelete == null) {
          throw IllegalArgumentException("Argument \"canDelete\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"canDelete\" is missing and does not have an android:defaultValue")
      }
      // The smart cast to Boolean holds here because both null paths threw above.
      return AvatarMenuBottomSheetArgs(__canDelete)
    }
  }
}
