/*
 * Reads system-bar insets from the root window, applies them to views as margins and keyboard
 * padding, and sets status and navigation bar appearance through the hosting activity's window.
 * The inset getters fall back to 0 when the view is not attached or the fragment has no view,
 * because the root insets are null then. applyInsets installs a listener that recalculates on
 * every inset dispatch. A second call replaces the first listener and reads the current padding as
 * its new baseline.
 */
package com.daltevo.util.extensions

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.annotation.ColorInt
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

val View.insets: Insets?
    get() {
        // Only the system bars are counted here, so the keyboard height is never included.
        return ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())
    }

val Fragment.insets get() = view?.insets

val View.bottomInset get() = insets?.bottom ?: 0

fun getBottomInset(fragment: Fragment) = fragment.insets?.bottom ?: 0

fun View.getTopInset() = insets?.top ?: 0

val Fragment.topInset get() = insets?.top ?: 0

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Context.getStatusBarHeight(): Int {
        // getIdentifier returns 0 when no dimension has that name, and the height is then 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

fun View.applyInsets(
    applyTopInset: Boolean = true,
    applyBottomInset: Boolean = true,
    onInsetsChanged: ((topInset: Int, bottomInset: Int) -> Unit?)? = null,
) {
    // This is read once, so each dispatch rebuilds the padding from the same baseline instead of
    // adding keyboard height to padding from an earlier dispatch.
    val initialPaddingBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        // This is 0 while the keyboard is hidden, so the extra padding below drops back to 0.
        val withIme = windowInsets.getInsets(
            WindowInsetsCompat.Type.ime()
        ).bottom

        val topMargin = if (applyTopInset) insets.top else 0
        val bottomMargin = if (applyBottomInset) insets.bottom else 0

        // The cast throws unless the parent gives this view MarginLayoutParams.
        val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        params.bottomMargin = bottomMargin
        // Assigning layoutParams again requests a layout, so the new margins take effect.
        layoutParams = params
        // The margin already lifts the view by the navigation bar, so the padding adds only the
        // remaining keyboard height to the view's own padding, e.g. keyboard 900 and margin 48 give 852.
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, initialPaddingBottom + maxOf(0, withIme - bottomMargin))
        // This reports the raw system-bar insets even when a flag turned off that side's margin.
        onInsetsChanged?.invoke(insets.top, insets.bottom)
        // The insets are returned without being consumed, so child views still receive them.
        windowInsets
    }
}

fun Context.copyTextToBuffer(label: String, value: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value))
}

fun Fragment.lightStatusBar(light: Boolean) {
    // The mask limits the change to the light-status-bar bit and keeps the other appearance flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.insetsController?.let { controller ->
            controller.setSystemBarsAppearance(
                if (light) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        activity?.window?.decorView?.let { decorView ->
            decorView.systemUiVisibility = if (light) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // This clears only the light flag and keeps the other visibility bits.
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}

fun Fragment.navigationBarColor(@ColorInt color: Int) {
    // Nothing changes when the fragment is detached, because activity is null then.
    activity?.window?.navigationBarColor = color
}
