/*
 * Carries the item-selection screen's three arguments (type, id and apply) and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "type", "id" and "apply". toBundle and
 * toSavedStateHandle write all three values. fromBundle and fromSavedStateHandle read them back:
 * "type" must be present and non-null, "id" must be present but may hold null, and a missing
 * "apply" becomes true. The type is stored as Parcelable or Serializable, depending on which
 * interface SelectItemType implements. If it implements neither, each conversion throws
 * UnsupportedOperationException.
 */
package com.daltevo.driver.ui.registration.select.item

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectItemFragmentArgs(
    val type: SelectItemType,
    val id: String?,
    val apply: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable, and toSavedStateHandle uses the same order. The check looks only at the
        // class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(SelectItemType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null id is still written under its key, which matters because fromBundle only checks
        // that the key exists.
        result.putString("id", this.id)
        result.putBoolean("apply", this.apply)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(SelectItemType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("id", this.id)
        result.set("apply", this.apply)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectItemFragmentArgs {
            // The Bundle uses this class loader when it unparcels the stored type, so the app's
            // own classes can be found.
            bundle.classLoader = SelectItemFragmentArgs::class.java.classLoader
            val type : SelectItemType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below rather than failing here.
                    type = bundle.get("type") as SelectItemType?
                } else {
                    throw UnsupportedOperationException(SelectItemType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val apply : Boolean
            // A missing "apply" falls back to true, the same default as the constructor.
            if (bundle.containsKey("apply")) {
                apply = bundle.getBoolean("apply")
            } else {
                apply = true
            }
            return SelectItemFragmentArgs(type, id, apply)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectItemFragmentArgs {
            val type : SelectItemType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SelectItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectItemType::class.java)) {
                    type = savedStateHandle.get<SelectItemType?>("type")
                } else {
                    throw UnsupportedOperationException(SelectItemType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (savedStateHandle.contains("id")) {
                id = savedStateHandle.get<String?>("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val apply : Boolean?
            if (savedStateHandle.contains("apply")) {
                apply = savedStateHandle.get<Boolean?>("apply")
                // A stored null is rejected here, whereas fromBundle would read it through
                // getBoolean as false.
                if (apply == null) {
                    throw IllegalArgumentException("Argument \"apply\" of type boolean does not support null values")
                }
            } else {
                apply = true
            }
            return SelectItemFragmentArgs(type, id, apply)
        }
    }
}
