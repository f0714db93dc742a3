/*
 * Holds the photo-selection screen's two navigation arguments, a SelectPhotoType and a uri string,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "type" and "uri".
 * The writing methods store type as Parcelable when SelectPhotoType implements it, otherwise as
 * Serializable, and throw UnsupportedOperationException when it implements neither. The reading
 * methods make the same check, then require both keys to be present and non-null, throwing
 * IllegalArgumentException otherwise.
 */
package com.daltevo.driver.ui.registration.select.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectPhotoFragmentArgs(
  val type: SelectPhotoType,
  val uri: String
) : NavArgs {
  /**
   * The cast is reached only after the isAssignableFrom test for that interface has passed, so the
   * warning being suppressed does not apply at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // an enum that is not Parcelable takes the Serializable branch because every Java enum is
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SelectPhotoType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("uri", this.uri)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
      // The branch order matches toBundle, so both forms store type through the same interface.
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SelectPhotoType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("uri", this.uri)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SelectPhotoFragmentArgs {
      // The class loader is set before reading so that a Parcelable type value can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(SelectPhotoFragmentArgs::class.java.classLoader)
      val __type : SelectPhotoType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SelectPhotoType::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
          // The cast to a nullable type lets a stored null through to the check below, and fails
          // with ClassCastException if the key holds some other class.
          __type = bundle.get("type") as SelectPhotoType?
        } else {
          throw UnsupportedOperationException(SelectPhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __uri : String?
      if (bundle.containsKey("uri")) {
        // Bundle.getString also returns null when the key holds a non-String value, so that case
        // fails the null check below.
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return SelectPhotoFragmentArgs(__type, __uri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectPhotoFragmentArgs {
      val __type : SelectPhotoType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SelectPhotoType::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectPhotoType::class.java)) {
          // The read is an unchecked typed get, so a value of the wrong class is not caught here.
          __type = savedStateHandle.get<SelectPhotoType?>("type")
        } else {
          throw UnsupportedOperationException(SelectPhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle.get<String?>("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return SelectPhotoFragmentArgs(__type, __uri)
    }
  }
}
