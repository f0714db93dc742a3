/*
 * Fetches the device's last known location once, as a suspend call, by wrapping the fused location
 * provider's task in a cancellable coroutine. The result is a success holding null when fine
 * location permission is missing, a success holding the task's location (which may itself be null)
 * when the task succeeds, and a failure when the task fails or is cancelled.
 */
package com.daltevo.core.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.daltevo.util.permissions.hasPermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LastLocationRepository
@Inject
constructor(
    @ApplicationContext
    private val context: Context
) {

    // Built on first use from the application context and reused for every later call.
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    @SuppressLint("MissingPermission")
    suspend fun lastLocation(): Result<Location?> {
        return runCatching {
            suspendCancellableCoroutine { cont ->
                if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            cont.resume(task.result)
                        } else {
                            // A cancelled task can carry no exception, so the fallback keeps
                            // runCatching returning a failure instead of a success.
                            cont.resumeWithException(
                                task.exception ?: IllegalStateException("Last location request was cancelled")
                            )
                        }
                    }
                } else {
                    // Resuming with null here means a missing permission and an unknown location
                    // both come back as a success holding null.
                    cont.resume(null)
                }
            }
        }
    }
}
