/*
 * Converts the date screen's three navigation arguments between a data class and the two
 * containers navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write the keys "type", "apply" and "value", and fromBundle and fromSavedStateHandle read the
 * same keys back. On reading, "type" is required and non-null, while a missing "apply" or "value"
 * falls back to true or 0L. The key strings must stay the same in all four methods and in
 * SelectDateViewModel, which reads the handle by these keys.
 */
package com.daltevo.driver.ui.registration.select.date

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * apply defaults to true and value to 0L, and SelectDateViewModel treats 0L as "no preset date".
 */
data class SelectDateFragmentArgs(
  val type: SelectDateType,
  val apply: Boolean = true,
  val value: Long = 0L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch. A
    // Java enum implements Serializable and ends up in the second branch.
    if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SelectDateType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These primitives need no type check, and their keys must match the ones read in fromBundle.
    result.putBoolean("apply", this.apply)
    result.putLong("value", this.value)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SelectDateType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("apply", this.apply)
    result.set("value", this.value)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): SelectDateFragmentArgs {
      // The bundle needs this class loader to unmarshal the custom type class when it arrived
      // parceled.
      bundle.classLoader = SelectDateFragmentArgs::class.java.classLoader
      val __type : SelectDateType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          // The untyped get is deprecated, hence the suppression on this method. A stored null
          // casts to null and is rejected just below.
          __type = bundle.get("type") as SelectDateType?
        } else {
          throw UnsupportedOperationException(SelectDateType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __apply : Boolean
      // A missing key gets the constructor's default, so an omitted argument behaves as if the
      // caller left it out.
      if (bundle.containsKey("apply")) {
        __apply = bundle.getBoolean("apply")
      } else {
        __apply = true
      }
      val __value : Long
      if (bundle.containsKey("value")) {
        __value = bundle.getLong("value")
      } else {
        __value = 0L
      }
      return SelectDateFragmentArgs(__type, __apply, __value)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectDateFragmentArgs {
      val __type : SelectDateType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SelectDateType::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectDateType::class.java)) {
          // The stored value is read back as SelectDateType and is not converted.
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(SelectDateType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a key that is present but holds null is rejected here, because a
      // SavedStateHandle can hold null values.
      val __apply : Boolean?
      if (savedStateHandle.contains("apply")) {
        __apply = savedStateHandle["apply"]
        if (__apply == null) {
          throw IllegalArgumentException("Argument \"apply\" of type boolean does not support null values")
        }
      } else {
        __apply = true
      }
      val __value : Long?
      if (savedStateHandle.contains("value")) {
        __value = savedStateHandle["value"]
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" of type long does not support null values")
        }
      } else {
        __value = 0L
      }
      return SelectDateFragmentArgs(__type, __apply, __value)
    }
  }
}
