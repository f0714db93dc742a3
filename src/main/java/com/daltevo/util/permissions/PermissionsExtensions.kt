/*
 * Fragment and Context helpers for runtime permission checks. The fragment versions need the
 * fragment to be attached, because requireContext throws otherwise.
 */
package com.daltevo.util.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.hasPermission(permission: String): Boolean = requireContext().hasPermission(permission)

fun Fragment.shouldShowRationale(permission: String): Boolean = shouldShowRequestPermissionRationale(permission)

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this,
    permission,
) == PackageManager.PERMISSION_GRANTED
