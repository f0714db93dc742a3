/*
 * Holds the three navigation arguments of the select-input screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "type", "apply" and "value". The to-methods always
 * write all three keys. The from-methods require "type", and fall back to true for a missing
 * "apply" and to null for a missing "value".
 */
package com.daltevo.driver.ui.registration.select.input

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * type has no default and must be supplied; apply defaults to true and value to null, the same
 * fallbacks both from-methods use.
 */
data class SelectInputFragmentArgs(
    val type: SelectInputType,
    val apply: Boolean = true,
    val value: String? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch; a Java enum
        // is always Serializable and so passes the second test.
        if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Thrown before any other key is written, so no partly filled Bundle is ever returned.
            throw UnsupportedOperationException(SelectInputType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("apply", this.apply)
        // A null value is still stored under its key, so fromBundle sees containsKey true and
        // reads back null.
        result.putString("value", this.value)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(SelectInputType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("apply", this.apply)
        // As with the Bundle, a null value keeps its key, so contains("value") is true and the
        // read gives null.
        result.set("value", this.value)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SelectInputFragmentArgs {
            // Lets a Parcelable type be rebuilt with this app's classes when the Bundle is
            // unparcelled.
            bundle.classLoader = SelectInputFragmentArgs::class.java.classLoader
            val __type : SelectInputType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
                    // A value of another class fails this cast with ClassCastException; a stored
                    // null passes and is rejected just below.
                    __type = bundle.get("type") as SelectInputType?
                } else {
                    throw UnsupportedOperationException(SelectInputType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused, since the constructor takes a
                // non-null type.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __apply : Boolean
            if (bundle.containsKey("apply")) {
                // getBoolean yields false if the key holds a non-Boolean value; only a missing key
                // gives true.
                __apply = bundle.getBoolean("apply")
            } else {
                __apply = true
            }
            val __value : String?
            if (bundle.containsKey("value")) {
                // getString yields null both for a stored null and for a value that is not a
                // String.
                __value = bundle.getString("value")
            } else {
                __value = null
            }
            return SelectInputFragmentArgs(__type, __apply, __value)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectInputFragmentArgs {
            val __type : SelectInputType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SelectInputType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectInputType::class.java)) {
                    __type = savedStateHandle.get<SelectInputType?>("type")
                } else {
                    throw UnsupportedOperationException(SelectInputType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __apply : Boolean?
            if (savedStateHandle.contains("apply")) {
                // Unlike the Bundle path, a stored null here is caught and rejected, because a
                // Kotlin Boolean cannot hold null.
                __apply = savedStateHandle["apply"]
                if (__apply == null) {
                    throw IllegalArgumentException("Argument \"apply\" of type boolean does not support null values")
                }
            } else {
                // A missing key gives true, matching the constructor default.
                __apply = true
            }
            val __value : String?
            if (savedStateHandle.contains("value")) {
                __value = savedStateHandle["value"]
            } else {
                __value = null
            }
            return SelectInputFragmentArgs(__type, __apply, __value)
        }
    }
}
