package com.daltevo.driver.ui.registration.domain

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CountryFragmentBinding
import app.databinding.ScanOptionsBaseBinding
import app.databinding.VerificationFormBinding
import androidx.navigation.fragment.NavHostFragment
import com.daltevo.driver.start.AppRunner
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.sp.shuftipro_sdk.views.fragment.ConsentFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The KYC step as the registration starts it, against the KYC stand-in (its JVM flags from
 * stubs/standins.sh): KycInteractor opens the SDK's activity, which asks the server for a request,
 * shows the consent and, once it is given, the first screen of the services the server set.
 */
@RunWith(AppRunner::class)
class KycFlowTest {

    private val outcomes = mutableListOf<String>()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no $what in 20 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the clock moves as on a phone
            Thread.sleep(50)
        }
    }

    /** A phone's clock is well past the SDK's 1 s click debounce; Robolectric's starts at 0.1 s. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        check(view.performClick())
    }

    private fun startSdk(reference: String): ShuftiProMainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning: ${it.message}" },
            { outcomes += "error: ${it.message}" }).start(host, reference)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ShuftiProMainActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(ShuftiProMainActivity::class.java, intent).setup().get()
    }

    /** Starts the SDK as the registration does and gives the consent: the document's country screen is up. */
    private fun consentGiven(): ShuftiProMainActivity {
        val sdk = startSdk("drv-kyc-${System.nanoTime()}")
        assertEquals(R.id.requirementFragment, sdk.navController.currentDestination?.id)
        var consent: DialogFragment? = null
        waitFor("consent") {
            consent = sdk.supportFragmentManager.findFragmentByTag(ConsentFragment::class.java.simpleName) as DialogFragment?
            consent?.view != null
        }
        val form = DataBindingUtil.getBinding<VerificationFormBinding>(consent!!.requireView())!!
        form.checkBox.isChecked = true
        tap(form.submitButton)
        waitFor("screen after the consent") { consent!!.view == null && sdk.navController.currentDestination?.id != sdk.navController.graph.startDestinationId }
        return sdk
    }

    private fun screen(sdk: ShuftiProMainActivity): View =
        (sdk.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun aRefusedStartReachesTheErrorCallbackOnlyAndTheNextStartWorks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning" }, { outcomes += "error" })
            .start(host, "abc") // a reference id shorter than the SDK's 6 characters
        assertEquals(listOf("error"), outcomes)
        assertEquals(null, shadowOf(host).nextStartedActivity)
        // A start after the refused one goes through.
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning" }, { outcomes += "error" })
            .start(host, "drv-kyc-${System.nanoTime()}")
        assertEquals(ShuftiProMainActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        assertEquals(listOf("error"), outcomes)
    }

    @Test
    fun startThenConsentLeadsToTheFirstServiceScreen() {
        val sdk = consentGiven()
        // The stand-in's default services are document and face: the document's country comes first.
        assertEquals(R.id.countryFragment, sdk.navController.currentDestination?.id)
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    @Test
    fun aCountryFoundBySearchThenTheUploadMethod() {
        val sdk = consentGiven()
        val country = DataBindingUtil.getBinding<CountryFragmentBinding>(screen(sdk))!!
        country.searchInput.setText("Germany")
        waitFor("Germany alone in the list") {
            country.countryList.adapter?.itemCount == 1 && country.countryList.findViewHolderForAdapterPosition(0) != null
        }
        (country.countryList.findViewHolderForAdapterPosition(0) as CountriesAdapter.ViewHolder).countryView.performClick()
        waitFor("screen after the country") { sdk.navController.currentDestination?.id != R.id.countryFragment }
        // The request names no document type: after the country the SDK goes on to the proof method choice.
        assertEquals(R.id.proofFragment, sdk.navController.currentDestination?.id)
        waitFor("the proof method screen") { DataBindingUtil.getBinding<ViewDataBinding>(screen(sdk)) is ScanOptionsBaseBinding }
        tap(DataBindingUtil.getBinding<ScanOptionsBaseBinding>(screen(sdk))!!.layoutUpload)
        waitFor("the upload screen") { sdk.navController.currentDestination?.id == R.id.uploadFragment }
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }
}
