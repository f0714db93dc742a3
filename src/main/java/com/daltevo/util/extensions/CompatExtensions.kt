/*
 * Wraps Android APIs whose signatures changed across SDK versions, choosing either the typed
 * Tiramisu overload or the deprecated one at runtime.
 */
package com.daltevo.util.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.NumberPicker
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.Serializable

@ColorInt
fun Context.getColorCompat(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

@Suppress("UNUSED")
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

/**
 * Returns null when the extra is missing, on either path.
 */
@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra<T>(key)
    }

@Suppress("DEPRECATION", "PrivateApi")
fun NumberPicker.removeDividerCompat() {
    // Before Q there is no public setter, so reflection clears the private divider drawable; if
    // the field isn't found, nothing happens.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        NumberPicker::class
            .java
            .declaredFields
            .find { it.name == "mSelectionDivider" }
            ?.apply {
                isAccessible = true
                set(this@removeDividerCompat, null)
            }
    } else {
        selectionDividerHeight = 0
    }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.requireParcelableArrayCompat(key: String, clazz: Class<T>): Array<T> {
    val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // !! throws NullPointerException when the key is absent.
        getParcelableArray(key,  clazz)!!
    } else {
        // The old API returns Parcelable[], so the elements are copied into a new array of clazz
        // to give it the runtime type T[]; an element of another type makes arraycopy throw
        // ArrayStoreException.
        val source = getParcelableArray(key)!!
        (java.lang.reflect.Array.newInstance(clazz, source.size) as Array<T>).also {
            System.arraycopy(source, 0, it, 0, source.size)
        }
    }
    return array as Array<T>
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.requireParcelableCompat(key: String, clazz: Class<T>): T {
    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)!!
    } else {
        getParcelable<T>(key)!!
    }
    return value
}

@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.requireSerializableCompat(key: String, clazz: Class<T>): T {
    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The Tiramisu overload checks the class, while the older path relies on an unchecked
        // cast.
        getSerializable(key, clazz)!!
    } else {
        getSerializable(key) as T
    }
    return value
}
