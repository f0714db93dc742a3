/*
 * Resolves theme color attributes and drawable names to resource values.
 */
package com.daltevo.util.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

@ColorInt
fun Context.getColorByAttribute(
    resId: Int
): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(resId, typedValue, true)
    // The attribute must point at a color resource. resourceId is 0 when the attribute holds a
    // literal value.
    return getColorCompat(typedValue.resourceId)
}

@DrawableRes
fun Context.getDrawableRes(name: String): Int? {
    val id = resources.getIdentifier(name, "drawable", packageName)
    // getIdentifier returns 0 for an unknown name, which becomes null here.
    return if (id == 0) null else id
}
