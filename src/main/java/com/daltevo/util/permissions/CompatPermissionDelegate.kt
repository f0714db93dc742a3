/*
 * Supplies a notification PermissionDelegate that works across Android versions. Below API 33 the
 * delegate reports the permission as held and calls the grant callback directly from
 * requestPermission, so callers can use one code path.
 */
package com.daltevo.util.permissions

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment

internal class CompatPermissionDelegate(
    private val onPermissionGranted: () -> Unit,
) : PermissionDelegate {
    override fun hasPermission(): Boolean = true

    override fun requestPermission() {
        onPermissionGranted()
    }

    /**
     * There is no prompt to explain, so a rationale is never requested.
     */
    override fun shouldShowRationale(): Boolean = false

    companion object {
        // The notification permission only exists as a runtime permission from API 33 on.
        fun notificationsPermissionDelegate(
            fragment: Fragment,
            onPermissionGranted: () -> Unit,
            onShowRationale: (Boolean) -> Unit,
        ): PermissionDelegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SinglePermissionDelegate(
                fragment,
                Manifest.permission.POST_NOTIFICATIONS,
                onPermissionGranted,
                onShowRationale,
            )
        } else {
            CompatPermissionDelegate(onPermissionGranted)
        }
    }
}
