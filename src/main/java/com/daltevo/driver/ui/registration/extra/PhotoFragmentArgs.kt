/*
 * Carries the single required argument of the photo screen, a non-null uri string, and converts it
 * to and from Bundle and SavedStateHandle under the key "uri". Both readers throw
 * IllegalArgumentException on a missing key and on a key that holds null. A built instance
 * therefore always holds a non-null uri.
 */
package com.daltevo.driver.ui.registration.extra

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PhotoFragmentArgs(
  public val uri: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["uri"] = this.uri
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PhotoFragmentArgs {
      bundle.setClassLoader(PhotoFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return PhotoFragmentArgs(__uri)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoFragmentArgs {
      // Mirrors fromBundle, so either source gives an equal instance for the same uri.
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle["uri"]
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return PhotoFragmentArgs(__uri)
    }
  }
}
