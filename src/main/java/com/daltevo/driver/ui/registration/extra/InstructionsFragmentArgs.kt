/*
 * Carries the GIF resource id between navigation and the fragment, converting it to and from a
 * Bundle or a SavedStateHandle under the single key "resId". Both readers throw
 * IllegalArgumentException when the key is absent, because resId has no default value.
 */
package com.daltevo.driver.ui.registration.extra

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * resId is the raw resource of the instruction GIF. The "resId" key matches ToInstructions.
 */
public data class InstructionsFragmentArgs(
  public val resId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("resId", this.resId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["resId"] = this.resId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InstructionsFragmentArgs {
      bundle.setClassLoader(InstructionsFragmentArgs::class.java.classLoader)
      val __resId : Int
      // The key check is needed because getInt returns 0 for a missing key, which would otherwise
      // pass as resource id 0 and hide the missing argument.
      if (bundle.containsKey("resId")) {
        __resId = bundle.getInt("resId")
      } else {
        throw IllegalArgumentException("Required argument \"resId\" is missing and does not have an android:defaultValue")
      }
      return InstructionsFragmentArgs(__resId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstructionsFragmentArgs {
      val __resId : Int?
      if (savedStateHandle.contains("resId")) {
        __resId = savedStateHandle["resId"]
        // A SavedStateHandle can hold the key with a null value, so an Int argument rejects it
        // here.
        if (__resId == null) {
          throw IllegalArgumentException("Argument \"resId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resId\" is missing and does not have an android:defaultValue")
      }
      return InstructionsFragmentArgs(__resId)
    }
  }
}
