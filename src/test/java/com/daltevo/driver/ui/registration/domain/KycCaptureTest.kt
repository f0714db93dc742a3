package com.daltevo.driver.ui.registration.domain

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptureBindingBase
import app.databinding.CountryFragmentBinding
import app.databinding.CountrySelectionBindingBase
import app.databinding.ScanOptionsBaseBinding
import app.databinding.UploadDocumentBinding
import app.databinding.VerificationFormBinding
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.LanguagesAdapter
import com.sp.shuftipro_sdk.adapters.SupportedTypesAdapter
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment
import com.sp.shuftipro_sdk.views.fragment.ConsentFragment
import com.sp.shuftipro_sdk.views.fragment.VideoRecordFragment
import java.io.File
import java.time.Duration
import kotlin.random.Random
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The KYC step's capture and upload jobs, started as the registration starts them (KycInteractor)
 * against the KYC stand-in; the client's back office (the stand-in's POST /office) picks the services
 * and their options. The phone's camera is PhoneCamera: it hands its frames to the analyser the SDK gives
 * CameraX and records the video into the SDK's file.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures: sizes, JPEG bytes, a new generation id per frame
class KycCaptureTest {

    private val outcomes = mutableListOf<String>()
    private val operator = Operator("kyc.operator")
    private val reference = "drv-cap-${System.nanoTime()}"

    @After
    fun officeBack() {
        operator.call("POST", "/office", "{}")
    }

    private fun waitFor(what: String, seconds: Long = 20, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no $what in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** A list's row, scrolled to and laid out as the screen would (a sheet's window is not drawn here). */
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder? {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1400)
        return findViewHolderForAdapterPosition(position)
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        check(view.performClick())
    }

    private fun ShuftiProMainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun ShuftiProMainActivity.waitScreen(id: Int) =
        waitFor("screen ${resources.getResourceEntryName(id)}") {
            val destination = navController.currentDestination
            destination?.id == id && (destination as FragmentNavigator.Destination).className == screen().javaClass.name &&
                screen().view != null
        }

    /** The proof method screen, once it is up. */
    private fun ShuftiProMainActivity.proofMethods(): ScanOptionsBaseBinding {
        waitScreen(R.id.proofFragment)
        return DataBindingUtil.getBinding(screen().requireView())!!
    }

    private fun interactor(language: String = "en") = KycInteractor({ language }, { outcomes += "result" },
        { outcomes += "warning: ${it.message}" }, { outcomes += "error: ${it.message}" })

    /** Starts the SDK as the registration does, the client's back office set to [office]. */
    private fun started(office: String = "{}", language: String = "en"): ShuftiProMainActivity {
        operator.call("POST", "/office", office)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        interactor(language).start(host, reference)
        return Robolectric.buildActivity(ShuftiProMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun ShuftiProMainActivity.consentForm(after: VerificationFormBinding? = null): VerificationFormBinding {
        var form: VerificationFormBinding? = null
        waitFor("consent") {
            val consent = supportFragmentManager.findFragmentByTag(ConsentFragment::class.java.simpleName) as DialogFragment?
            form = consent?.view?.let { DataBindingUtil.getBinding(it) }
            form != null && form !== after
        }
        return form!!
    }

    private fun ShuftiProMainActivity.giveConsent(after: VerificationFormBinding? = null) {
        val form = consentForm(after)
        form.checkBox.isChecked = true
        tap(form.submitButton)
    }

    private fun consentGiven(office: String = "{}") = started(office).apply { giveConsent() }

    private fun request() = JSONObject(operator.call("GET", "/requests/$reference"))

    private fun pickCountry(sdk: ShuftiProMainActivity, name: String) {
        sdk.waitScreen(R.id.countryFragment)
        val country = DataBindingUtil.getBinding<CountryFragmentBinding>(sdk.screen().requireView())!!
        country.searchInput.setText(name)
        waitFor("$name alone in the list") {
            country.countryList.adapter?.itemCount == 1 && country.countryList.findViewHolderForAdapterPosition(0) != null
        }
        (country.countryList.findViewHolderForAdapterPosition(0) as CountriesAdapter.ViewHolder).countryView.performClick()
    }

    /** A picture of noise (a sharp, busy one), as the phone's camera would take it. */
    private fun picture(width: Int = 640, height: Int = 480): Bitmap {
        val random = Random(System.nanoTime())
        return Bitmap.createBitmap(IntArray(width * height) { random.nextInt() or (0xff shl 24) }, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The camera's frames until the SDK captures one side, then Continue. */
    private fun capture(sdk: ShuftiProMainActivity, side: String, after: Fragment? = null) {
        waitFor("a new camera screen") { sdk.screen() !== after && sdk.screen() is AutoCaptureFragment }
        val camera = sdk.screen() as AutoCaptureFragment
        waitFor("the $side on the camera screen") { camera.currentSide == side && camera.isSocketConnected }
        waitFor("a captured $side") { camera.isCaptured }
        tap(camera.autoCaptureBinding.captureButton)
    }

    @Test
    fun consentInAnotherLanguageThenDocumentTypeCountryAndProofMethod() {
        val sdk = started("""{"document":{"supported_types":["passport","id_card","driving_license"]}}""", language = "de")
        assertEquals(R.id.requirementFragment, sdk.navController.currentDestination?.id) // under the consent
        val firstForm = sdk.consentForm()
        tap(firstForm.cardView)
        val sheet = ShadowDialog.getLatestDialog()
        val languages = sheet.findViewById<RecyclerView>(R.id.rv_language_list)!!
        waitFor("two languages") { languages.adapter?.itemCount == 2 }
        val english = (0..1).map { languages.holder(it) as LanguagesAdapter.ViewHolder }.single { it.title.text.startsWith("English") }
        tap(english.title)
        waitFor("the request in English") { request().getString("language") == "en" }
        sdk.giveConsent(after = firstForm) // shown again in English

        sdk.waitScreen(R.id.supportedTypeFragment)
        val types = DataBindingUtil.getBinding<CountrySelectionBindingBase>(sdk.screen().requireView())!!
        tap(types.countrySelection)
        val countries = ShadowDialog.getLatestDialog()
        countries.findViewById<EditText>(R.id.et_search_bar_sheet)!!.setText("Germany")
        val list = countries.findViewById<RecyclerView>(R.id.rv_country_list)!!
        waitFor("Germany alone in the sheet") { list.adapter?.itemCount == 1 && list.holder(0) != null }
        (list.holder(0) as CountriesAdapter.ViewHolder).countryView.performClick()
        val main = sdk.viewModel
        waitFor("the back sides of Germany's types") { main.backSideProofsRequired.size == 3 }
        assertEquals(mapOf("passport" to false, "id_card" to true, "driving_license" to true), main.backSideProofsRequired.toMap())
        assertEquals("Germany", types.tvSelectionSubtitle.text.toString())

        waitFor("the types listed") { types.supportedTypesList.adapter?.itemCount == 3 }
        val row = (types.supportedTypesList.adapter as SupportedTypesAdapter).items.indexOfFirst { it.orignalValue == "passport" }
        val passport = types.supportedTypesList.holder(row) as SupportedTypesAdapter.ViewHolder
        tap(passport.mainLayout)
        val methods = sdk.proofMethods()
        assertEquals("passport", main.orignalValueSelectedSupportedType)
        tap(methods.layoutHeader)
        sdk.waitScreen(R.id.autoCaptureFragment)
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    @Test
    fun documentAndFaceAutoCapturedFromTheCamera() {
        val sdk = consentGiven()
        pickCountry(sdk, "Germany")
        tap(sdk.proofMethods().layoutHeader)
        sdk.waitScreen(R.id.autoCaptureFragment)
        capture(sdk, "FRONT_SIDE")
        capture(sdk, "BACK_SIDE") // the stand-in says an id card has a back side
        waitFor("the document at the server") { request().getJSONObject("proofs").has("document") }
        val document = request().getJSONObject("proofs").getJSONObject("document")
        assertEquals("Captured", document.getString("method"))
        assertEquals("1", document.getString("auto"))
        assertEquals("DE", document.getString("country"))
        assertEquals("jpeg", document.getJSONObject("back").getString("kind"))
        assertEquals(listOf<String>(), document.getJSONArray("reasons").let { r -> List(r.length()) { r.getString(it) } })

        val documentCamera = sdk.screen()
        tap(sdk.proofMethods().layoutHeader) // the face's proof method
        capture(sdk, "FRONT_SIDE", after = documentCamera) // on the front camera
        waitFor("the face at the server") { request().getJSONObject("proofs").has("face") }
        assertEquals("verification.accepted", request().getString("event"))
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    @Test
    fun bothSidesUploadedFromFilesWithTheZoomedPreview() {
        val sdk = consentGiven()
        pickCountry(sdk, "Germany")
        tap(sdk.proofMethods().layoutUpload)
        sdk.waitScreen(R.id.uploadFragment)
        val upload = DataBindingUtil.getBinding<UploadDocumentBinding>(sdk.screen().requireView())!!
        val files = Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg") // the phone's types
        for (side in listOf("front", "back")) {
            tap(upload.dottedRectangleContainer)
            val pick = shadowOf(sdk).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
            val uri = files.put(sdk, "image:$side", picture())
            shadowOf(sdk).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
            waitFor("the $side's preview") { upload.zoomControl.drawable != null }
            tap(upload.retrySubHeading)
            waitFor("the zoomed preview") { upload.zoomControl.visibility == View.VISIBLE }
            assertTrue(upload.zoomControl.drawable is BitmapDrawable)
            tap(upload.progressIndicator)
            tap(upload.primaryButton)
        }
        waitFor("the document at the server") { request().getJSONObject("proofs").has("document") }
        val document = request().getJSONObject("proofs").getJSONObject("document")
        assertEquals("Uploaded", document.getString("method"))
        assertEquals("DE", document.getString("country"))
        assertEquals("jpeg", document.getJSONObject("front").getString("kind"))
        assertEquals("jpeg", document.getJSONObject("back").getString("kind"))
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    @Test
    fun faceVideoRecorded() {
        val sdk = consentGiven("""{"services":["face"],"face":{"allow_online":"1","allow_offline":"0","verification_mode":"video_only"}}""")
        sdk.waitScreen(R.id.videoRecordFragment)
        val video = sdk.screen() as VideoRecordFragment
        val binding = DataBindingUtil.getBinding<CaptureBindingBase>(video.requireView())!!
        tap(binding.ivButtonCapture) // records
        tap(binding.ivButtonCapture) // stops
        tap(binding.captureButton)
        waitFor("the face at the server") { request().getJSONObject("proofs").has("face") }
        val face = request().getJSONObject("proofs").getJSONObject("face")
        assertEquals("video", face.getJSONObject("front").getString("kind"))
        assertEquals("Captured", face.getString("method"))
        assertTrue(outcomes.toString(), outcomes.isEmpty())
    }

    /** The phone's document picker: files it hands out by content URI. */
    class PickedFiles : ContentProvider() {
        fun put(context: Context, name: String, picture: Bitmap): Uri {
            File(context.cacheDir, name).outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return Uri.parse("content://$AUTHORITY/document/$name")
        }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { const val AUTHORITY = "picker.test" }
    }
}
