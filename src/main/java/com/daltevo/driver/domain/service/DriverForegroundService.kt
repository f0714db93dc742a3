/*
 * Runs the driver's foreground location service. onStartCommand checks the fine-location
 * permission, promotes the service with a notification and asks the order repository to reconnect.
 * A coroutine started in onCreate watches the socket state: on CONNECTED it starts location
 * updates and enables operating mode, stopping the service if either fails, and on DISCONNECTED it
 * stops updates. Each location fix is forwarded to the order repository. A companion flow shared
 * by all instances reports whether the service is running; it is set true on every start command
 * and false on destroy.
 */
package com.daltevo.driver.domain.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.daltevo.core.data.LocationRepository
import com.daltevo.core_api.socket.SocketState
import com.daltevo.driver.App
import com.daltevo.util.coroutines.createServiceScope
import com.daltevo.util.permissions.hasPermission
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Connects to the orders server, starts or stops the driver location updates
 * based on the socket connection state.
 */
internal class DriverForegroundService : Service() {

    private val scope = createServiceScope()

    /**
     * Lazy, because application is only usable once the service is attached, not during field
     * initialisation.
     */
    private val orderRepository by lazy { (application as App).orderRepository }

    private val driverRepository by lazy { (application as App).driverRepository }

    private val locationRepository: LocationRepository by lazy {
        // Created on first use; the callback widens the bearing to Double and forwards each fix to
        // the order repository.
        LocationRepository(context = this) { location ->
            val latitude = location.latitude
            val longitude = location.longitude
            val bearing = location.bearing.toDouble()

            Timber.d("onNewLocation: latitude=$latitude, longitude=$longitude, bearing=$bearing")

            orderRepository.location(lat = latitude, lon = longitude, trueHeading = bearing)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        Timber.d("onCreate")

        scope.launch {
            // collect the socket state
            orderRepository.socketState.collectLatest { state ->
                when (state) {
                    SocketState.CONNECTED -> {
                        val started = locationRepository.startLocationUpdates()
                        if (!started) stopSelf()
                        else {
                            val result = driverRepository.enableOperatingMode()
                            // A Result that carries an exception stops the service; on success,
                            // updates keep running.
                            if (result.exceptionOrNull() != null) stopSelf()
                        }
                    }

                    SocketState.DISCONNECTED ->
                        locationRepository.stopLocationUpdates()

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy")

        _runningState.update { false }

        orderRepository.disconnect()

        // Cancels the socket-state collector first, so a late CONNECTED cannot restart the updates
        // stopped on the next line.
        scope.coroutineContext.cancelChildren()

        locationRepository.stopLocationUpdates()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand: intent=$intent, flags=$flags, startId=$startId")

        _runningState.update { true }

        // Any throw inside, including the missing permission, is caught into startResult, so this
        // method never throws and stops the service below instead.
        val startResult = runCatching {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                throw IllegalStateException(Manifest.permission.ACCESS_FINE_LOCATION + " permission required")
            }

            val notification = ForegroundNotification.createNotification(context = this)

            ServiceCompat.startForeground(
                /* service = */ this,
                /* id = */ 30124,
                /* notification = */ notification,
                /* foregroundServiceType = */ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0,
            )
        }

        if (startResult.isSuccess) {
            // Reconnect only after startForeground succeeded; the CONNECTED state that follows
            // then drives the location updates.
            orderRepository.reconnect()
        }

        startResult.exceptionOrNull()?.let { throwable ->
            Timber.e(throwable, "failed to start foreground service")

            stopSelf()
        }

        // Asks the system to recreate the service if it is killed while still started.
        return START_STICKY
    }

    companion object {
        /**
         * Kept in the companion, so the flag outlives any single service object.
         */
        private val _runningState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(value = false) }
        val runningState: Flow<Boolean> by lazy { _runningState }

        fun start(context: Context) {
            // startForegroundService obliges the service to call startForeground soon, which
            // onStartCommand does.
            context.startForegroundService(Intent(context, DriverForegroundService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, DriverForegroundService::class.java))
        }
    }
}
