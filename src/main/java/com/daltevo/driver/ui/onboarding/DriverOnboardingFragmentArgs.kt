/*
 * Holds this fragment's single required navigation argument, an OnboardingExtra stored under the
 * key "extra". It converts that argument to and from a Bundle or a SavedStateHandle. Writers and
 * readers must agree on the key and on how the value is stored. Parcelable is tried first and
 * Serializable second. An enum passes the Serializable check, since Java enums are Serializable.
 * Any other type makes every conversion throw UnsupportedOperationException.
 */
package com.daltevo.driver.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daltevo.feature_onboarding.OnboardingExtra
import java.io.Serializable

data class DriverOnboardingFragmentArgs(
  val extra: OnboardingExtra,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These checks look at the declared type at runtime, so for a given OnboardingExtra type the
    // same branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
      result.putParcelable("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
      result.putSerializable("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
      result.set("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
      result.set("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DriverOnboardingFragmentArgs {
      // Setting the class loader lets a Parcelable value of an app class be unmarshalled when it
      // is read back.
      bundle.classLoader = DriverOnboardingFragmentArgs::class.java.classLoader
      val __extra : OnboardingExtra?
      if (bundle.containsKey("extra")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
          // A value of another type under "extra" fails this cast with ClassCastException rather
          // than one of the argument errors below.
          __extra = bundle.get("extra") as OnboardingExtra?
        } else {
          throw UnsupportedOperationException(OnboardingExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected here. An absent key is rejected in
        // the else branch, and there is no default in either case.
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return DriverOnboardingFragmentArgs(__extra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DriverOnboardingFragmentArgs {
      val __extra : OnboardingExtra?
      if (savedStateHandle.contains("extra")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingExtra::class.java)) {
          __extra = savedStateHandle.get<OnboardingExtra?>("extra")
        } else {
          throw UnsupportedOperationException(OnboardingExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return DriverOnboardingFragmentArgs(__extra)
    }
  }
}
