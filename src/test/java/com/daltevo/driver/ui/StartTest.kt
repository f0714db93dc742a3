package com.daltevo.driver.ui

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import com.daltevo.driver.App
import com.daltevo.driver.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/** The app from its launcher activity, App as the application, against the driver stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    private fun pass(ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun aFreshInstallPassesTheSplashToTheLogin() {
        // No Firebase project here: App's Crashlytics tree would need one.
        Timber.uprootAll()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass(3000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val destination = host.navController.currentDestination!!
        println("destination: $destination")
        assertTrue(destination.hierarchy.any { it.id == com.daltevo.feature_login.R.id.navGraphLogin })
    }
}
