/*
 * Moves the one required payment method for the payment screen between a Kotlin value and either a
 * Bundle or a SavedStateHandle, always under the key "method". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back, rejecting a missing or
 * null entry. Every type check runs on the PaymentMethod class rather than on the instance, so
 * each call takes the same branch.
 */
package com.daltevo.driver.ui.profile.balance.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentFragmentArgs(
    val method: PaymentMethod
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable; an enum class implements Serializable through java.lang.Enum and takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putParcelable("method", this.method as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putSerializable("method", this.method as Serializable)
        } else {
            // Reached only when PaymentMethod implements neither interface, in which case no
            // Bundle is produced at all.
            throw UnsupportedOperationException(PaymentMethod::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order as toBundle, so a value written here reads back through
        // fromSavedStateHandle under the same key.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.set("method", this.method as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.set("method", this.method as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethod::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Set before any read so that the stored value is resolved with this app's class
            // loader when the bundle is unparcelled.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __method : PaymentMethod?
            if (bundle.containsKey("method")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    // The untyped get returns whatever sits under the key; a value of another type
                    // makes this cast throw ClassCastException.
                    __method = bundle.get("method") as PaymentMethod?
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is reported as a bad value, with a
                // different message from a missing key.
                if (__method == null) {
                    throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__method)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            val __method : PaymentMethod?
            if (savedStateHandle.contains("method")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    __method = savedStateHandle["method"]
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__method == null) {
                    throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__method)
        }
    }
}
