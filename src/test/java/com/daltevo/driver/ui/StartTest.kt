/*
 * Launches MainActivity directly under Robolectric and, after the splash time passes, checks that
 * the navigation host's current destination sits inside the login graph.
 */
package com.daltevo.driver.ui

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import com.daltevo.driver.R
import com.daltevo.driver.start.AppRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app from its launcher activity, App as the manifest declares it, against the driver stand-in. */
@RunWith(AppRunner::class)
class StartTest {

    /**
     * Advances in 100 ms steps, sleeping in real time and idling the main looper by the same
     * amount, so work finishing on other threads can post back. For example, 3000 ms gives 30
     * steps, and any remainder under 100 ms is dropped.
     */
    private fun pass(ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun aFreshInstallPassesTheSplashToTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass(3000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val destination = host.navController.currentDestination!!
        println("destination: $destination")
        assertTrue(destination.hierarchy.any { it.id == com.daltevo.feature_login.R.id.navGraphLogin })
    }
}
