package com.daltevo.driver.domain.service

import android.Manifest
import android.location.Location
import android.os.Looper
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.LocationRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.order.OperatingMode
import com.daltevo.core_api.driver.order.OperatingModeDataResponse
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.socket.SocketState
import com.daltevo.driver.App
import com.daltevo.util.data.DataStore
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.socket.client.Socket
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * Going online as the service does it. Play services give no location under Robolectric, so the
 * fix is handed to the callback the service's LocationRepository registered; the socket is the
 * app's own, its connect handed in as the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DriverForegroundServiceTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val requests = mutableListOf<String>()
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private inline fun <reified T> service(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        val name = method.name.substringBefore('-')
        synchronized(requests) { requests += name }
        val mode = if (name == "disableOperatingMode") OperatingMode.DISABLED else OperatingMode.ENABLED
        ApiResponse(StatusResponse(Status.SUCCESS), OperatingModeDataResponse(mode))
    } as T

    private val socketService = SocketService("test", ApiFactory.Endpoint.DRIVER, { "en" }, { "driver-token" }, {}, json)

    private fun <T> field(owner: Any, name: String): T {
        @Suppress("UNCHECKED_CAST")
        val type = generateSequence<Class<*>>(owner.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }
        return type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theServiceConnectsWithTheTokenSendsEachFixAsLocationAndClosesTheSocketWhenStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // No Firebase here: the log goes to standard output instead of Crashlytics.
        Timber.uprootAll()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = println(message + (t?.let { " $it" } ?: ""))
        })
        val dataStore = DataStore(app, "service-test-${UUID.randomUUID()}")
        val driverService = service<DriverService>()
        app.orderRepository = DriverOrderRepository(driverService, socketService, service<ReferencesService>(), dataStore)
        app.driverRepository = DriverRepository(dataStore, driverService, service<DeleteService>())

        val controller = Robolectric.buildService(DriverForegroundService::class.java).create().startCommand(0, 1)
        idle()
        assertTrue(runBlocking { DriverForegroundService.runningState.first() })
        assertEquals(30124, shadowOf(controller.get()).lastForegroundNotificationId)

        // The service built a socket carrying the driver's token.
        val socket = field<Socket>(socketService, "_socket")
        val headers = field<Any>(field<Any>(socket, "io"), "opts").let { field<Map<String, List<String>>>(it, "extraHeaders") }
        assertEquals(listOf("Bearer driver-token"), headers["Authorization"])

        // Connected: location updates start and the operating mode is posted.
        socket.listeners(Socket.EVENT_CONNECT).forEach { it.call() }
        val end = System.currentTimeMillis() + 5_000
        while (synchronized(requests) { "enableOperatingMode" !in requests } && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(synchronized(requests) { "enableOperatingMode" in requests })

        val locations = field<Lazy<*>>(controller.get(), "locationRepository\$delegate").value as LocationRepository
        val fix = Location("gps").apply { latitude = 36.19; longitude = 44.01; bearing = 90f }
        field<LocationCallback>(locations, "locationCallback").onLocationResult(LocationResult.create(listOf(fix)))
        // Not connected for real, so the socket keeps the event in its send buffer.
        val sent = field<java.util.Queue<*>>(socket, "sendBuffer").map { field<JSONArray>(it!!, "data") }
        val location = sent.single { it.getString(0) == "location" }.get(1) as JSONObject
        assertEquals(36.19, location.getJSONArray("coordinate").getDouble(0), 0.0)
        assertEquals(44.01, location.getJSONArray("coordinate").getDouble(1), 0.0)
        assertEquals(90.0, location.getDouble("trueHeading"), 0.0)

        var state: SocketState? = null
        socketService.setOnSocketStateListener { state = it }
        controller.destroy()
        idle()
        assertNull(field<Socket?>(socketService, "_socket"))
        assertEquals(SocketState.DISCONNECTED, state)
        assertFalse(runBlocking { DriverForegroundService.runningState.first() })
    }
}
