/*
 * Checks that ScreenNavigationObserver turns screen keys into navigation on
 * ShuftiProMainActivity's NavController. setUp fills the shared DataClass that the activity reads,
 * builds the activity without running its lifecycle, and gives it a NavController whose graph has
 * a bare destination for each SDK screen id. show() passes a key to the observer, lets the main
 * looper run, and returns the current destination id.
 */
package com.sp.shuftipro_sdk.views

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.createGraph
import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiAuthDTO
import com.sp.shuftipro_sdk.models.ShuftiRequestDTO
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppRunner::class)
class ScreenNavigationObserverTest {

    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var activity: ShuftiProMainActivity
    private lateinit var observer: ScreenNavigationObserver

    private val screens = listOf(
        R.id.consentFragment, R.id.requirementFragment, R.id.supportedTypeFragment, R.id.countryFragment,
        R.id.proofFragment, R.id.autoCaptureFragment, R.id.videoRecordFragment, R.id.uploadFragment,
        R.id.OcrFragment, R.id.phoneFragment, R.id.loaderFragment, R.id.resultFragment
    )

    @Before
    fun setUp() {
        DataClass.base_url = "https://api.shuftipro.com/"
        DataClass.authObject = ShuftiAuthDTO(clientId = "client", secret = "secret")
        DataClass.requestObject = ShuftiRequestDTO(country = "DE")
        DataClass.shuftiVerifyListener = object : ShuftiVerifyListener {
            override fun verificationStatus(responseSet: Map<String, Any>) {}
        }
        // get() without setup() returns the activity before its lifecycle runs, so the
        // NavController assigned below is the one the observer uses.
        activity = Robolectric.buildActivity(ShuftiProMainActivity::class.java).get()
        val navController = NavController(activity)
        val navigator = ScreenNavigator()
        navController.navigatorProvider.addNavigator(navigator)
        // Every id the observer may target has to be in the graph, or NavController.navigate
        // throws for an unknown destination; consentFragment is only the starting point.
        navController.graph = navController.createGraph(startDestination = R.id.consentFragment) {
            screens.forEach { destination(NavDestinationBuilder(navigator, it)) }
        }
        activity.navController = navController
        observer = ScreenNavigationObserver(activity)
    }

    private fun show(key: String): Int? {
        observer(key)
        // Advances the main looper by one second, so navigation posted to it, including delayed
        // posts up to that long, has run before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.navController.currentDestination?.id
    }

    /** The keys of the screens no KYC job test opens (an upload-only service, the requirement page). */
    @Test
    fun screenKeysNoJobReachesOpenTheirScreens() {
        assertEquals(R.id.uploadFragment, show("FRAG_UPLOAD"))
        assertEquals(R.id.requirementFragment, show("FRAG_REQUIREMENT"))
    }

    @Test
    fun phoneScreenRunsAsEmailForTheEmailService() {
        // The service is set before the key is shown, so the observer sees "email_verify" when it
        // handles FRAG_PHONE and sets isEmailVerification to true.
        activity.viewModel.currentService.value = "email_verify"
        show("FRAG_PHONE")
        assertEquals(true, activity.viewModel.isEmailVerification.value)
    }
}
