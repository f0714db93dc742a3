/*
 * Builder-style Snackbar tweaks that return the same snackbar for chaining. One places a custom
 * view over a transparent background; the other moves the bar to the top.
 */
package com.daltevo.util.extensions

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

@SuppressLint("RestrictedApi")
fun Snackbar.addCustomView(
    customView: View,
    paddingHorizontal: Int,
    paddingVertical: Int
): Snackbar {
    (view as Snackbar.SnackbarLayout).apply {
        // The transparent background lets the custom view's own styling show. The padding keeps it
        // away from the edges.
        setBackgroundColor(Color.TRANSPARENT)
        setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        // Index 0 puts the custom view before the layout's existing children.
        addView(customView, 0, params)
    }
    return this
}

fun Snackbar.onTop(): Snackbar {
    // The snackbar view may sit in a FrameLayout or a CoordinatorLayout
    val params = (view.layoutParams as? FrameLayout.LayoutParams)
        ?.apply { gravity = Gravity.TOP }
        ?: (view.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.apply { gravity = Gravity.TOP }
    // Reassigning layoutParams applies the new gravity. If the parent's params are neither type,
    // the position is left unchanged.
    params?.let { view.layoutParams = it }
    return this
}
