/*
 * Calls ScreenResolver.resolve directly for pairs of auth state and KYC status, changing the app's
 * granted permissions and battery-optimization exemption between calls to show which screen each
 * combination picks. Grants made through shadowOf(application) carry over to later calls within a
 * test, so the order of grants in each test decides the expected results.
 */
package com.daltevo.driver.ui

import android.Manifest
import android.content.Context
import android.os.PowerManager
import com.daltevo.core.data.AuthRepository.AuthState
import com.daltevo.core_api.common.Status
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.MainActivity.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ScreenResolverTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Built but not set up: the resolver gets the activity without its lifecycle being run.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val resolver = ScreenResolver(activity)

    /**
     * Runs the suspending resolve on the test thread; AuthState takes authorized first, then
     * registered.
     */
    private fun resolve(authorized: Boolean, registered: Boolean, status: Status?) =
        runBlocking { resolver.resolve(AuthState(authorized, registered), status) }

    private fun grant(vararg permissions: String) = shadowOf(application).grantPermissions(*permissions)

    private fun ignoreBatteryOptimizations() {
        val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(powerManager).setIgnoringBatteryOptimizations(application.packageName, true)
    }

    @Test
    fun signedOutOrUnregisteredDriversGoWhereTheirStatusSays() {
        // Signed out wins over any status: even MODERATION_PENDING gives LOGIN.
        assertEquals(Screen.LOGIN, resolve(false, false, Status.MODERATION_PENDING))
        // Signed in and unregistered with no status yet leads to STATUS.
        assertEquals(Screen.STATUS, resolve(true, false, null))
        assertEquals(Screen.REGISTRATION, resolve(true, false, Status.NEED_REGISTRATION))
        // Without the notification permission, moderation and the office wait behind its onboarding step.
        assertEquals(Screen.ONBOARDING_NOTIFICATIONS, resolve(true, false, Status.MODERATION_PENDING))
        assertEquals(Screen.ONBOARDING_NOTIFICATIONS, resolve(true, false, Status.GO_TO_OFFICE))
        grant(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(Screen.MODERATION, resolve(true, false, Status.MODERATION_PENDING))
        assertEquals(Screen.OFFICE, resolve(true, false, Status.GO_TO_OFFICE))
    }

    @Test
    fun registeredDriversReachMainOnlyWithEveryPermission() {
        // For a registered driver the screen turns on permissions, not status: with nothing
        // granted null gives ONBOARDING, and once all is granted MODERATION_PENDING still yields
        // MAIN.
        assertEquals(Screen.ONBOARDING, resolve(true, true, null))
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(Screen.ONBOARDING, resolve(true, true, null))
        // Both permissions alone are not enough; the battery-optimization exemption is the last
        // requirement.
        ignoreBatteryOptimizations()
        assertEquals(Screen.MAIN, resolve(true, true, Status.MODERATION_PENDING))
        // Revoking location after MAIN was reached sends the driver back to ONBOARDING.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(Screen.ONBOARDING, resolve(true, true, null))
    }
}
