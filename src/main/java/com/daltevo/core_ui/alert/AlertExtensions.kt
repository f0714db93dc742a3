/*
 * Shows a styled AlertView as a blank Snackbar from an Activity, a Fragment or any View. The
 * Activity and Fragment helpers find a view and pass the work to View.showAlert. View.showAlert
 * builds the AlertView, works out its margins from the alert size and a top inset, and hands it to
 * the Snackbar. When no view is found, nothing is shown.
 */
package com.daltevo.core_ui.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.daltevo.core_ui.R
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.util.extensions.addCustomView
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.extensions.getStatusBarHeight
import com.daltevo.util.extensions.getTopInset
import com.daltevo.util.extensions.getView
import com.daltevo.util.extensions.onTop

/**
 * Returns null and shows nothing when getView() yields null; otherwise the inset it resolves is
 * passed explicitly, replacing View.showAlert's default.
 */
@SuppressLint("InflateParams")
fun showAlert(
    activity: Activity,
    type: AlertView.Type,
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int?
) = activity.getView()?.let { rootView ->
    // Falls back to the status bar height when the view reports no top inset
    val topInset = rootView.getTopInset()
        .takeIf { it > 0 } ?: activity.getStatusBarHeight()

    rootView.showAlert(type, size, message, iconResId, topInset)
}

fun Activity.showError(
    size: AlertView.Size,
    message: String,
) = showAlert(this, AlertView.Type.ERROR, size, message, null)

fun Activity.showInfo(
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null
) = showAlert(this, AlertView.Type.SUCCESS, size, message, iconResId)

fun Activity.showWarning(
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null
) = showAlert(this, AlertView.Type.WARNING, size, message, iconResId)

/**
 * Relies on View.showAlert's default topInset, read from the fragment view, with no status bar
 * fallback; shows nothing while the fragment has no view.
 */
@SuppressLint("InflateParams")
fun showAlert(
    fragment: Fragment,
    type: AlertView.Type,
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int?
) = fragment.view?.showAlert(type, size, message, iconResId)

fun Fragment.showInfo(
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null
) = showAlert(this, AlertView.Type.SUCCESS, size, message, iconResId)


fun Fragment.showWarning(
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null
) = showAlert(this, AlertView.Type.WARNING, size, message, iconResId)


fun Fragment.showError(
    size: AlertView.Size,
    message: String,
) = showAlert(this, AlertView.Type.ERROR, size, message, null)


/**
 * The topInset default is read from this view on each call; the Activity overload passes its own
 * value instead.
 */
@SuppressLint("InflateParams")
fun View.showAlert(
    type: AlertView.Type,
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null,
    topInset: Int = getTopInset(),
) {
    val alertView = AlertView(context).apply {
        this.type = type
        this.size = size
        this.text = message
        iconResId?.let { setIconResource(it) }
    }

    // The top margin depends on size: NORMAL uses dimen_6dp and LARGE uses dimen_8dp, each plus
    // topInset, so a LARGE alert with an inset of 24 gets the dimen_8dp value plus 24.
    val horizontalMargin = context.getDimension(R.dimen.dimen_10dp)
    val topMargin = context.getDimension(
        when (size) {
            AlertView.Size.NORMAL -> R.dimen.dimen_6dp
            AlertView.Size.LARGE -> R.dimen.dimen_8dp
        }
    ) + topInset


    // Snackbar.make is given the root of this view's hierarchy; the Snackbar's own text is empty
    // because alertView carries the message.
    Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)
        .addCustomView(alertView, horizontalMargin, topMargin)
        .onTop()
        .show()
}

fun View.showInfo(
    size: AlertView.Size,
    message: String,
    @DrawableRes iconResId: Int? = null,
) {
    showAlert(AlertView.Type.SUCCESS, size, message, iconResId)
}

fun View.showWarning(
    size: AlertView.Size,
    message: String,
) {
    showAlert(AlertView.Type.WARNING, size, message)
}

fun View.showError(
    size: AlertView.Size,
    message: String,
) {
    showAlert(AlertView.Type.ERROR, size, message)
}
