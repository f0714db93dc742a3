/*
 * Converts dp to pixels; toPx truncates, so 10 at density 2.75 gives 27.
 */
package com.daltevo.util.extensions

import android.content.Context
import androidx.annotation.DimenRes

fun Context.getDimension(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
