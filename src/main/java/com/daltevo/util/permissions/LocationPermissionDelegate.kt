/*
 * Requests location permission from a fragment, and only fine location counts as granted.
 * requestPermission calls back at once when fine location is already held. Otherwise it asks for
 * fine and coarse together and, in the result, either calls onPermissionGranted or passes the
 * current rationale flag to onShowRationale.
 */
package com.daltevo.util.permissions

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class LocationPermissionDelegate(
    private val fragment: Fragment,
    private val onPermissionGranted: () -> Unit,
    private val onShowRationale: (Boolean) -> Unit,
) : PermissionDelegate {

    private val permissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val hasPermission = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true

            if (hasPermission) {
                onPermissionGranted()
            } else {
                onShowRationale(shouldShowRationale())
            }
        }

    override fun hasPermission(): Boolean = fragment.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun requestPermission() {
        if (hasPermission()) {
            onPermissionGranted()
        } else {
            val locationPermission = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )

            permissionLauncher.launch(locationPermission)
        }
    }

    override fun shouldShowRationale(): Boolean = fragment.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
}
