package com.daltevo.driver.ui.profile

import android.os.Looper
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.profile.CarDto
import com.daltevo.core_api.driver.profile.LicenseDto
import com.daltevo.util.data.DataStore
import java.lang.reflect.Proxy
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server as the car and license screens meet it: it hands [saved] back for every request and keeps each
 * request's name with the car or license sent ([requests]); [repository] is the app's DriverRepository on it.
 */
class SavedProfile(private val saved: Any) {
    val requests = mutableListOf<Any?>()

    private inline fun <reified T> service(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, args ->
        requests += method.name.substringBefore('-') to args?.firstOrNull()?.takeIf { it is CarDto || it is LicenseDto }
        // A suspend function returning Result hands back the bare value, not a boxed Result.
        ApiResponse(StatusResponse(Status.SUCCESS), saved)
    } as T

    val repository = DriverRepository(
        DataStore(RuntimeEnvironment.getApplication(), "profile-test-${UUID.randomUUID()}"),
        service<DriverService>(),
        service<DeleteService>(),
    )

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The repository keeps each answer in the user store (on its own thread) before the screen sees it. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }
}
