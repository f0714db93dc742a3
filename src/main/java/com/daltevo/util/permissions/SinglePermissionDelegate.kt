/*
 * Wraps one runtime permission request for a fragment. requestPermission calls onPermissionGranted
 * straight away when the permission is already held and launches the system prompt otherwise. The
 * prompt's result either grants or reports whether a rationale should now be shown.
 */
package com.daltevo.util.permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class SinglePermissionDelegate(
    private val fragment: Fragment,
    private val permission: String,
    private val onPermissionGranted: () -> Unit,
    private val onShowRationale: (Boolean) -> Unit,
) : PermissionDelegate {

    private val permissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { permissionState ->
            if (permissionState) {
                onPermissionGranted()
            } else {
                // Checked after the denial, so the flag reflects the state the prompt left behind.
                onShowRationale(shouldShowRationale())
            }
        }

    override fun hasPermission(): Boolean = fragment.hasPermission(permission)

    override fun requestPermission() {
        if (hasPermission()) {
            onPermissionGranted()
        } else {
            permissionLauncher.launch(permission)
        }
    }

    override fun shouldShowRationale(): Boolean = fragment.shouldShowRationale(permission)
}
