/*
 * Streams high-accuracy location fixes to the onLocation callback given at construction, and
 * checks whether device location settings can satisfy that same request. The settings check and
 * the updates share one lazily built LocationRequest. Because the callback is held in a single
 * field, stopLocationUpdates removes exactly the registration that startLocationUpdates made, and
 * updates keep flowing until it is called. startLocationUpdates registers nothing and returns
 * false when fine location permission is missing.
 */
package com.daltevo.core.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.daltevo.util.permissions.hasPermission
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class LocationRepository(
    private val context: Context,
    private val onLocation: (Location) -> Unit
) {

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val locationRequest: LocationRequest by lazy {
        // The interval is in milliseconds, so updates are requested about every 5 seconds.
        LocationRequest.Builder(5_000)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest location in each result is forwarded, and a result with no location
            // is skipped.
            locationResult.lastLocation?.also(onLocation)
        }
    }

    suspend fun checkSettings(): Result<LocationSettingsResponse> {
        return runCatching {
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
                .let { locationSettingsRequest ->
                    LocationServices.getSettingsClient(context)
                        .checkLocationSettings(locationSettingsRequest)
                }
                .let { task ->
                    suspendCancellableCoroutine { cont ->
                        task.addOnSuccessListener { response -> cont.resume(response) }
                        // A failure resumes the coroutine with the exception, which runCatching
                        // turns into a failed Result for the caller.
                        task.addOnFailureListener { exception -> cont.resumeWithException(exception) }
                    }
                }
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(): Boolean {
        // The permission check comes before the request because the lint warning for it is
        // suppressed on this method.
        val result = context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

        if (result) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        Timber.d("startLocationUpdates: $result")
        return result
    }

    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        Timber.d("stopLocationUpdates")
    }
}
