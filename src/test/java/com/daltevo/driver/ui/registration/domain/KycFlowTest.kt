package com.daltevo.driver.ui.registration.domain

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentProofUploadBinding
import app.databinding.HelpDialogBinding
import app.databinding.MainScreenBinding
import app.databinding.ServiceRetryDialogBinding
import app.databinding.ShuftiFormBinding
import app.databinding.ThemedTextButtonsBinding
import app.databinding.VerificationResultBindingBase
import com.daltevo.driver.start.Operator
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.robolectric.shadows.ShadowDialog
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

    private fun startSdk(reference: String, camera: Boolean = true): ShuftiProMainActivity {
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning: ${it.message}" },
            { outcomes += "error: ${it.message}" }).start(host, reference)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ShuftiProMainActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(ShuftiProMainActivity::class.java, intent).setup().get()
    }

    /** Starts the SDK as the registration does and gives the consent: the document's country screen is up. */
    private fun consentGiven(reference: String = "drv-kyc-${System.nanoTime()}"): ShuftiProMainActivity {
        val sdk = startSdk(reference)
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

    private inline fun <reified B : ViewDataBinding> screenOf(sdk: ShuftiProMainActivity, what: String): B {
        var binding: B? = null
        waitFor(what) { binding = runCatching { DataBindingUtil.getBinding<ViewDataBinding>(screen(sdk)) as? B }.getOrNull(); binding != null }
        return binding!!
    }

    private val kyc = Operator("kyc.operator")

    /** The client's back-office services for the requests that name none (KycInteractor's). */
    private fun office(json: String) = kyc.call("POST", "/office", json)

    @After
    fun officeBack() { office("{}") }

    /** A noisy JPEG (sharp enough for the stand-in) of the given size, as a gallery hands it over. */
    private fun picture(width: Int, height: Int): Uri {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val random = java.util.Random(width.toLong())
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, random.nextInt())
        val file = File.createTempFile("proof", ".jpg").apply { deleteOnExit() }
        ImageIO.write(image, "jpg", file)
        Robolectric.setupContentProvider(Pictures::class.java, Pictures.AUTHORITY)
        val uri = Uri.parse("content://${Pictures.AUTHORITY}/${file.nameWithoutExtension}")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    /** The gallery's side: a content URI with no extension in its path, typed image/jpeg. */
    class Pictures : ContentProvider() {
        companion object { const val AUTHORITY = "kyc.test.pictures" }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /** On the proof method screen: takes the upload, picks [picture] in the gallery and sends it. */
    private fun upload(sdk: ShuftiProMainActivity, picture: Uri) {
        tap(screenOf<ScanOptionsBaseBinding>(sdk, "the proof method screen").layoutUpload)
        val upload = screenOf<FragmentProofUploadBinding>(sdk, "the upload screen")
        tap(upload.dottedRectangleContainer)
        val pick = shadowOf(sdk).nextStartedActivityForResult
        shadowOf(sdk).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        waitFor("the preview") { upload.isPending == false }
        tap(upload.primaryButton)
    }

    /** On the document's country screen: searches Germany and picks it. */
    private fun pickGermany(sdk: ShuftiProMainActivity) {
        val country = DataBindingUtil.getBinding<CountryFragmentBinding>(screen(sdk))!!
        country.searchInput.setText("Germany")
        waitFor("Germany alone in the list") {
            country.countryList.adapter?.itemCount == 1 && country.countryList.findViewHolderForAdapterPosition(0) != null
        }
        (country.countryList.findViewHolderForAdapterPosition(0) as CountriesAdapter.ViewHolder).countryView.performClick()
    }

    /** Waits for the result screen and takes its button: what reached the registration's listener. */
    private fun resultToTheListener(sdk: ShuftiProMainActivity): List<String> {
        waitFor("the result screen") { sdk.navController.currentDestination?.id == R.id.resultFragment }
        tap(screenOf<VerificationResultBindingBase>(sdk, "the result").actionButton)
        waitFor("the listener") { outcomes.isNotEmpty() }
        return outcomes
    }

    private fun dialogButtons(): ThemedTextButtonsBinding? = ShadowDialog.getLatestDialog()
        ?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ThemedTextButtonsBinding }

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
        pickGermany(sdk)
        waitFor("screen after the country") { sdk.navController.currentDestination?.id != R.id.countryFragment }
        // The request names no document type: after the country the SDK goes on to the proof method choice.
        assertEquals(R.id.proofFragment, sdk.navController.currentDestination?.id)
        tap(screenOf<ScanOptionsBaseBinding>(sdk, "the proof method screen").layoutUpload)
        waitFor("the upload screen") { sdk.navController.currentDestination?.id == R.id.uploadFragment }
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    @Test
    fun theOcrFormShowsTheServerReadingAndSendsTheEditedForm() {
        office("""{"services":["document"],"document":{"supported_types":["passport"],
            "name":{"first_name":"Ali","last_name":"Hasan"},"document_number":"A1234567"}}""")
        val ref = "drv-ocr-${System.nanoTime()}"
        val sdk = consentGiven(ref)
        pickGermany(sdk)
        upload(sdk, picture(640, 400))
        val form = screenOf<ShuftiFormBinding>(sdk, "the OCR form")
        waitFor("the server's reading in the form") { form.inputField3.text.toString() == "A1234567" }
        assertEquals(listOf("Ali", "Hasan"), listOf(form.inputField7.text.toString(), form.inputField8.text.toString()))
        form.inputField3.setText("A7654321")
        tap(form.submitButton)
        waitFor("the form on the server") { kyc.call("GET", "/requests/$ref").contains("A7654321") }
        assertTrue(kyc.call("GET", "/requests/$ref").contains(""""first_name":"Ali""""))
    }

    @Test
    fun aWrongPhoneCodeShowsTheErrorAndTheRightOneLeadsToTheResult() {
        office("""{"services":["phone"]}""")
        val ref = "drv-otp-${System.nanoTime()}"
        val sdk = consentGiven(ref)
        val phone = screenOf<MainScreenBinding>(sdk, "the phone screen")
        phone.etPhoneNumber.setText("7501234567")
        tap(phone.btnSubmit)
        var code = ""
        waitFor("the code by SMS") {
            code = Regex("\"code\":\"(\\d+)\"").find(runCatching { kyc.call("GET", "/requests/$ref/otp") }.getOrDefault(""))?.groupValues?.get(1).orEmpty()
            code.isNotEmpty() && phone.flexLayout.childCount == code.length && phone.resendVisible == false
        }
        val boxes = (0 until phone.flexLayout.childCount).map { (phone.flexLayout.getChildAt(it) as ViewGroup).getChildAt(0) as EditText }
        code.forEachIndexed { i, c -> boxes[i].setText(((c - '0' + 1) % 10).toString()) }
        waitFor("the wrong code's error") { phone.resendVisible == true && boxes.all { it.isEnabled && it.text.isEmpty() } }
        assertEquals(SPUtils.fetchPhraseAgainstID(sdk.viewModel.translations, "3044"), phone.tvTitle.text.toString())
        code.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        assertEquals(listOf("result"), resultToTheListener(sdk))
    }

    @Test
    fun aCodeSentOnceTooOftenDeclinesThePhoneAndTheResultSaysSo() {
        office("""{"services":["phone"]}""")
        val sdk = consentGiven()
        val phone = screenOf<MainScreenBinding>(sdk, "the phone screen")
        phone.etPhoneNumber.setText("7501234568")
        tap(phone.btnSubmit)
        waitFor("the code boxes") { phone.flexLayout.childCount > 0 }
        repeat(3) { tap(phone.tvResend) } // the third resend is one over the server's limit
        assertEquals(listOf("error: Phone not verified"), resultToTheListener(sdk))
    }

    @Test
    fun aRetryShowsTheServerDeclineReasonsThenTheResultReachesTheListener() {
        office("""{"services":["face"],"allow_retry":"1"}""")
        val sdk = consentGiven()
        upload(sdk, picture(120, 90)) // under the stand-in's smallest side
        waitFor("the retry screen") { sdk.navController.currentDestination?.id == R.id.loaderFragment }
        val retry = screenOf<ServiceRetryDialogBinding>(sdk, "the decline reasons")
        assertEquals(listOf("image_too_small"), sdk.viewModel.deoDeclineReasons.value?.face)
        waitFor("the reasons listed") { retry.declineReasonsLayout.rvDeclinedFaceReasons.adapter?.itemCount == 1 }
        tap(retry.primaryButton)
        upload(sdk, picture(640, 480))
        assertEquals(listOf("result"), resultToTheListener(sdk))
    }

    @Test
    fun aRefusedCameraReachesTheListenerAsPermissionDenied() {
        val sdk = startSdk("drv-cam-${System.nanoTime()}", camera = false)
        shadowOf(sdk).lastRequestedPermission.let {
            sdk.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        tap(dialogButtons()!!.primaryButton)
        waitFor("the listener") { outcomes.isNotEmpty() }
        assertEquals(listOf("warning: permission.denied"), outcomes)
    }

    @Test
    fun helpIsSentThenExitCancelsTheRequest() {
        val ref = "drv-exit-${System.nanoTime()}"
        val sdk = consentGiven(ref)
        tap(sdk.binding.footer.footerTextRight)
        val help = DataBindingUtil.getBinding<HelpDialogBinding>(
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        help.rbOption2.isChecked = true
        tap(help.btnNext)
        waitFor("the help note taken") { sdk.viewModel.helpApiResponse.value is ShuftiResult.Success }
        sdk.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        tap(dialogButtons()!!.primaryButton)
        waitFor("the listener") { outcomes.isNotEmpty() }
        assertEquals(listOf("warning: User cancelled the verification process"), outcomes)
        assertTrue(kyc.call("GET", "/requests/$ref").contains("verification.cancelled"))
    }

    @Test
    fun aLostConnectionShowsTheNoInternetDialogWhoseExitCancels() {
        val sdk = consentGiven()
        val manager = sdk.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        waitFor("the network watch") { connectivity.networkCallbacks.isNotEmpty() }
        connectivity.networkCallbacks.toList().forEach { it.onLost(manager.activeNetwork!!) }
        waitFor("the no-internet dialog") {
            dialogButtons()?.headingView?.text?.toString() == SPUtils.fetchPhraseAgainstID(sdk.viewModel.translations, "1304")
        }
        tap(dialogButtons()!!.secondaryButton)
        waitFor("the listener") { outcomes.isNotEmpty() }
        assertEquals(listOf("warning: User cancelled the verification process"), outcomes)
    }
}
