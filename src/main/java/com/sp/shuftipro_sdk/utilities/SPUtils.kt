/*
 * Shared helpers for the verification flow, kept in one object that holds no fields of its own and
 * reads global state such as DataClass, AppColors and the MainViewModel passed in. Text comes from
 * fetchPhraseAgainstID, which looks a phrase ID up in the server translations and falls back to a
 * few built-in English strings; the document-type, dialog, NFC and declined-reason helpers all
 * build on it. Per-service settings are read from the PendingSteps view that matches the current
 * service name ("document", "document_two", "address", "consent", "face"), and most of them fall
 * back to DataClass.requestObject. Backside-proof checks either trust a service's
 * backsideProofRequired flag or ask the server through SocketIOManager, and they record each
 * answer in MainViewModel.backSideProofsRequired. setAppColors writes configured colors into
 * AppColors, which the dialog and button-styling helpers read when they run, so it has to run
 * before them for those colors to show.
 */
package com.sp.shuftipro_sdk.utilities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.databinding.HelpDialogBinding
import app.databinding.ThemedTextButtonsBinding
import app.support.IconTextBinder
import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.TypefaceSpan
import app.support.setSafeClickListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.CountryCodeModel
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.IconTextModel
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.models.ShuftiAuthDTO
import com.sp.shuftipro_sdk.models.ShuftiConfigDTO
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.AllowedCountries
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.JvmStatic
import android.widget.RadioGroup

object SPUtils {



    /**
     * Callback that can be handed to SocketIOManager for a backside-proof answer. It forwards the
     * answer to the wrapped callback, detaches the backside listener and records the answer for
     * type.
     */
    class ProofRequiredCallback(
        private val callback: (Boolean) -> Unit,
        private val mainViewModel: MainViewModel,
        private val type: String
    ) : (Boolean) -> Unit {

        /**
         * The wrapped callback runs before the map is written, so if it reads
         * backSideProofsRequired[type] it sees the previous value. Unlike
         * checkBackSideForSingleSupportedType, this does not clear the map first, so answers for
         * other types stay in it.
         */
        override fun invoke (required: Boolean) {
            callback(required)
            SocketIOManager.removeBacksideRequiredListener()
            printLog("SPUtils", required.toString())
            mainViewModel.backSideProofsRequired[type] = required
        }

    }
    /**
     * A Gson TypeToken subclass keeps the generic element type at runtime so that fromJson can
     * build PhoneCountryModel items instead of maps.
     */
    class PhoneCountryListToken: TypeToken<List<PhoneCountryModel>>()

    /**
     * Same TypeToken technique for a String-keyed map. With Any values, Gson parses JSON numbers
     * as Double.
     */
    class HashMapTypeToken : TypeToken<HashMap<String, Any>>()


    /**
     * Watches the free-text reason field in the help dialog. A non-empty text enables and
     * brightens btnNext and shows the length against 300, for example "42/300". An empty text
     * disables and dims the button. A null sequence changes nothing.
     */
    class ReasonTextWatcher(private val binding: HelpDialogBinding) : TextWatcher {


        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                if (it.isNotEmpty()) {
                    binding.btnNext.isEnabled = true
                    // The counter only reports the length. Any 300-character limit has to be set
                    // on the input field, because nothing here enforces it.
                    binding.tvTitle.text = "${it.length}/300"
                    setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
                } else {
                    binding.btnNext.isEnabled = false
                    setBackgroundGradient(false, binding.btnNext, binding.btnNext.context)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }
    /**
     * Writes the chosen reason into the shared map as a fixed key plus the visible label of the
     * radio button. The first three options enable the button at once and hide the free-text field
     * and the counter. Option 4 ("other") shows them and enables the button only if text has
     * already been typed.
     */
    class ReasonCheckedChangeListener(private val binding: HelpDialogBinding, private val map : HashMap<String,Any>) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (checkedId == binding.rbOption1.id) {
                map["key"] = "camera"
                map["reason"] = binding.rbOption1.text.toString()

                binding.btnNext.isEnabled = true
                setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption2.id) {
                map["key"] = "missing_document"
                map["reason"] = binding.rbOption2.text.toString()

                binding.btnNext.isEnabled = true
                setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption3.id) {
                map["key"] = "not_show_document"
                map["reason"] = binding.rbOption3.text.toString()

                binding.btnNext.isEnabled = true
                setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption4.id) {
                map["key"] = "other"
                map["reason"] = binding.rbOption4.text.toString()
                // detail holds the input text as it is at the moment option 4 is checked. Text
                // typed afterwards is not copied into the map by this listener.
                map["detail"] = binding.etInput.text.toString()

                // Choosing "other" with an empty field leaves the button disabled.
                // ReasonTextWatcher enables it once the user types something.
                if (binding.etInput.text.toString().isNotEmpty()) {
                    binding.btnNext.isEnabled = true
                    setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
                } else {
                    binding.btnNext.isEnabled = false
                    setBackgroundGradient(false, binding.btnNext, binding.btnNext.context)
                }

                binding.etInput.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adapts a no-argument action to a View click lambda. The clicked view is ignored.
     */
    class ViewClickAction(private val action: () -> Unit) : (View) -> Unit {

        override fun invoke(view: View) {
            action()
        }
    }

    /**
     * Click lambda that dismisses the dialog first and then runs the callback, so the callback
     * runs after the dialog is already gone.
     */
    class DismissThenCallback(private val dialog: Dialog, private val callback: () -> Unit) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
            callback()
        }
    }

    /**
     * Uses cancel() rather than dismiss(). On Android, cancel() also notifies any OnCancelListener
     * on the dialog before the dialog closes.
     */
    class DialogCancelClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.cancel()
        }
    }
    /**
     * Completes the reason map at click time with the request reference and a derived token. It
     * then passes the same map instance to helpClickListener and cancels the dialog.
     */
    class HelpOptionClickListener(private val map : HashMap<String,Any>,private val helpClickListener: (HashMap<String, Any>) -> Unit, private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            map["request_id"] = DataClass.reference
            // The token is the lowercase SHA-256 hex of a fixed prefix joined to the trimmed
            // reference. request_id, on the line above, is the reference without trimming, so
            // surrounding spaces in the reference change request_id but not the token.
            map["token"] = sha256("TOKEN_SALT_PLACEHOLDER${DataClass.reference.trim()}")

            helpClickListener(map)
            dialog.cancel()
        }
    }

    class AcceptClickListener(private val dialog: Dialog, private val acceptClickListener: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
            acceptClickListener()
        }
    }



    /**
     * True when any OCR field differs from the empty string. A null field also counts, because
     * null != "" holds: a form with every field "" except gender = null returns true. inputs and
     * inputs.name must be non-null, or the !! throws NullPointerException.
     */
    fun checkRequestOcrInputs(inputs: OcrInputs?):Boolean{
        return inputs!!.name!!.firstName!=""|| inputs.dob!=""||inputs.documentNumber!=""
                || inputs.issueDate!=""||inputs.expiryDate!=""||inputs.gender!=""
            ||inputs.address!=""
    }
    /**
     * Resolves a phrase ID. A non-empty server translation is HTML-decoded and returned with one
     * space appended. Otherwise one of the built-in English strings below is returned without a
     * trailing space, and an unknown ID gives a single space " ".
     */
    @JvmStatic
    fun fetchPhraseAgainstID( translations: List<Translations>, pID: String): String {
        // find takes the first entry with a matching ID. An entry whose translation is empty is
        // treated as missing, and the fallback table is used instead.
        translations.find { it.phraseId == pID }?.translation?.takeIf { it.isNotEmpty() }?.let {
            return "${decodeHtmlEntities(it)} "
        }

        // The fallback table covers only the IDs listed here. "2333" is read from
        // DataClass.configObject.loadingText each time the function is called rather than being a
        // constant.
        return when (pID) {
            "420" -> "Proceed"
            "1348" -> "or contact us at"
            "510" -> "Privacy Policy"
            "1304" -> "Slow or no internet connection found"
            "1346" -> "Acme Identity acknowledges your right to request access or erasure of your data. You may review our"
            "289" -> "Cancel"
            "3160" -> "Cancel Verification"
            "2805" -> "Make sure your device is connected to the internet"
            "3352" -> "Do you want to cancel the verification process?"
            "2794" -> "Exit"
            "352" -> "Verification Successful"
            "75" -> "Verification Failed"
            "278" -> "Retry"
            "2333"-> DataClass.configObject.loadingText
            "712"->"Confirm"
            else -> " "
        }

    }

    /**
     * Built from the current epoch milliseconds, the SDK version and the SDK type. A call at
     * millisecond 123 gives "123-1.1.6-android_onsite". Two calls within the same millisecond give
     * the same value.
     */
    @JvmStatic
    fun getUniqueReference():String{
        val timeStamp: Long = System.currentTimeMillis()
        val referenceID:String=timeStamp.toString()
        return "$referenceID-${initiatedSdkVersion()}-${initiatedSdkType()}"
    }

    /**
     * Returns a new bitmap of the same size and config with the three color-matrix adjustments
     * applied. The input bitmap is only read. bitmap.config must be non-null or the !! throws.
     * saturation 1, brightness 0 and contrast 1 leave colors unchanged.
     */
    fun adjustImage(bitmap: Bitmap, saturation: Float, brightness: Float, contrast: Float): Bitmap {
        // Create a mutable bitmap to draw the result
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
        val canvas = Canvas(resultBitmap)

        // Create a Paint object to apply the adjustments
        val paint = Paint()

        // Adjust saturation
        val saturationMatrix = ColorMatrix().apply {
            setSaturation(saturation)
        }

        // Adjust brightness
        val brightnessMatrix = ColorMatrix().apply {
            set(
                floatArrayOf(
                    1f, 0f, 0f, 0f, brightness,
                    0f, 1f, 0f, 0f, brightness,
                    0f, 0f, 1f, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }

        // Adjust contrast
        val contrastMatrix = ColorMatrix().apply {
            set(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, 0f,
                    0f, contrast, 0f, 0f, 0f,
                    0f, 0f, contrast, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }

        // Combine the adjustments
        val resultMatrix = ColorMatrix().apply {
            // postConcat applies each new matrix after the ones already combined, so saturation is
            // applied first, then brightness, then contrast. With brightness 10 and contrast 1.2,
            // a red channel of 100 becomes (100 + 10) × 1.2 = 132. The offset is added before
            // scaling, so it is also scaled.
            postConcat(saturationMatrix)
            postConcat(brightnessMatrix)
            postConcat(contrastMatrix)
        }

        // Apply the combined result matrix to the paint
        paint.colorFilter = ColorMatrixColorFilter(resultMatrix)

        // Draw the original bitmap onto the canvas with the paint filter applied
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // Return the resulting adjusted bitmap
        return resultBitmap
    }
    fun captureImageOrRecordVideo() {
    }
    /**
     * Resolves whether the back side is needed for one document type and reports the answer once
     * through listener. A flag value of "1" answers true locally. Any other value asks the server.
     * Either way, backSideProofsRequired is cleared and left holding only this type.
     */
    fun checkBackSideForSingleSupportedType(supportedType:String,mainViewModel:MainViewModel,listener: (Boolean) -> Unit){

        var backSideProofRequired = "0"
        // A passport keeps "0" without reading any service flag. Because that is not "1",
        // passports always go down the server path below.
        if (supportedType.trim().equals("Passport", ignoreCase = true)){
            backSideProofRequired = "0"
        }else{
            when (mainViewModel.currentService.value) {
                "document" -> {
                    mainViewModel.pendingSteps.documentView?.backsideProofRequired?.let {
                        backSideProofRequired = it
                    }
                }

                "document_two" -> {
                    mainViewModel.pendingSteps.documentTwoView?.backsideProofRequired?.let {
                        backSideProofRequired = it
                    }
                }

                "address" -> {
                    mainViewModel.pendingSteps.addressView?.backsideProofRequired?.let {
                        backSideProofRequired = it
                    }
                }

            }
        }

        // The listener runs before the map is rewritten, so code inside it that reads
        // backSideProofsRequired still sees the old entries.
        if (backSideProofRequired == "1") {
            listener(true)
            printLog("SPUtils", "true")
            mainViewModel.apply {
                backSideProofsRequired.clear()
                backSideProofsRequired[supportedType] = true
            }
        } else {
            // The request status is reset before each request. The country code is lowercased with
            // the default locale, for example "PK" becomes "pk". The callback clears the map and
            // records the answer before it notifies the listener, which is the opposite order to
            // the local branch.
            SocketIOManager.resetRequestStatus()
            SocketIOManager.requestBacksideProof(supportedType, mainViewModel.selectedCountryCode.lowercase(Locale.getDefault())) { required ->
                mainViewModel.backSideProofsRequired.clear()
                mainViewModel.backSideProofsRequired[supportedType] = required
                listener(required)
            }
        }
    }

    /**
     * Resolves backside proofs for every supported type of the current document service. Other
     * services return at once without calling completeListener. The list and the flag come from
     * documentView when ServiceCheck reports "document" and from documentTwoView otherwise.
     */
    fun checkBackSideProofs(
        pendingSteps: PendingSteps,
        viewModel: MainViewModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        completeListener: (proofRequiredForCurrentSupportedType: Boolean) -> Unit
    ) {
        val isValidService = viewModel.currentService.value == "document" ||
                ServiceCheck.isCurrentService(viewModel, "document_two")

        // The first half of the test compares currentService.value directly, while the second half
        // goes through ServiceCheck. Both are consulted again below to choose the view.
        if (!isValidService) return

        val supportedTypes: ArrayList<String>? = if (ServiceCheck.isCurrentService(viewModel, "document")) {
            pendingSteps.documentView?.supportedTypes
        } else {
            pendingSteps.documentTwoView?.supportedTypes
        }

        val backsideProofRequired: Boolean = if (ServiceCheck.isCurrentService(viewModel, "document")) {
            pendingSteps.documentView?.backsideProofRequired == "1"
        } else {
            pendingSteps.documentTwoView?.backsideProofRequired == "1"
        }

        supportedTypes?.let {
            // backSideProofSocketCall removes entries as it goes, so it works on a copy. This
            // leaves the supportedTypes list in pendingSteps intact. When the view or its list is
            // null, nothing is started and completeListener is never called.
            val shallowCopySupportedTypes = ArrayList<String>().apply { addAll(it) }

            backSideProofSocketCall(backsideProofRequired, shallowCopySupportedTypes, viewModel, lifecycleCoroutineScope, completeListener)
        }
    }

    /**
     * Works through the list one type per call, calling completeListener once for each type. When
     * the shared flag is true, every type is marked true without a request. Otherwise the next
     * type is requested only after the server has answered the previous one.
     */
    private fun backSideProofSocketCall(
        backsideProofRequired: Boolean,
        supportedTypes: ArrayList<String>,
        viewModel: MainViewModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        completeListener: (Boolean) -> Unit
    ) {
        // Each step starts a new IO coroutine in the lifecycle scope, so completeListener runs off
        // the main thread. Any UI work inside it has to switch threads. If the lifecycle ends, the
        // scope is cancelled and the pending steps do not start.
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            // Resolves one supported type per call and continues with the remaining ones
            val supportedType = supportedTypes.removeFirstOrNull() ?: return@launch
            if (backsideProofRequired) {
                viewModel.backSideProofsRequired[supportedType] = true
                completeListener(true)
                // Recursion here only launches another coroutine for the next type. For [id_card,
                // passport], the listener gets true twice, and then the empty list ends the chain.
                backSideProofSocketCall(backsideProofRequired, supportedTypes, viewModel, lifecycleCoroutineScope, completeListener)
            } else {
                SocketIOManager.resetRequestStatus()
                // The next call happens inside the socket callback, which keeps the requests
                // strictly one after another. For [id_card, driving_license], the id_card answer
                // is recorded and reported before driving_license is requested. If the server
                // never answers, the remaining types are never checked.
                SocketIOManager.requestBacksideProof(supportedType, viewModel.selectedCountryCode.lowercase(Locale.getDefault())) { required ->
                    viewModel.backSideProofsRequired[supportedType] = required
                    completeListener(required)
                    backSideProofSocketCall(backsideProofRequired, supportedTypes, viewModel, lifecycleCoroutineScope, completeListener)
                }
            }
        }
    }

    fun checkInternetConnection(context: Context): Boolean {
        return isNetworkAvailable(context) && doesNetworkHasInternet()
    }
    /**
     * Reads the asset nfcDocument.txt as one country per line, trimmed. If the asset cannot be
     * opened or read, the IOException is caught and the result is false.
     */
    fun checkNFC(country: String, context: Context): Boolean {
        return try {
            val inputStream = context.assets.open("nfcDocument.txt")
            val iso = inputStream
                .bufferedReader()
                .readLines()
                .map { it.trim() }
            // The lookup is an exact, case-sensitive match on whole lines, so "pk" does not match
            // a line "PK". The caller has to pass the country in the same form the asset uses.
            iso.contains(country)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Tags are dropped and entities decoded, e.g. "&amp;" becomes "&".
     */
    fun decodeHtmlEntities(inputString: String): String {
        return Html.fromHtml(inputString, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    fun doesNetworkHasInternet(): Boolean {
        return true
    }

    /**
     * Derives a source fingerprint by hashing the reference together with short fragments of the
     * credentials and the SDK type. For access_token these are the first and last five characters
     * of the token. For basic_auth they are the first five characters of the client ID and of the
     * secret. Any other auth type hashes two empty fragments.
     */
    fun eKycSource(authDTO: ShuftiAuthDTO): String {
        val authType: String = authDTO.authType
        var credential1 = ""
        var credential2 = ""

        when (authType) {
            "access_token" -> {
                val token: String? = authDTO.accessToken
                token?.let {
                    // substring needs at least five characters and throws
                    // StringIndexOutOfBoundsException on a shorter token. The same applies to
                    // clientId and secret in the branch below. A null token leaves both fragments
                    // empty.
                    credential1 = it.substring(0, 5)
                    credential2 = it.substring(it.length - 5)
                }
            }
            "basic_auth" -> {
                val clientId: String = authDTO.clientId
                val secret: String = authDTO.secret
                credential1 = clientId.substring(0, 5)
                credential2 = secret.substring(0, 5)
            }
        }

        // The hashed text is "reference:first:second:android_onsite". The result is the
        // 64-character lowercase hex string from sha256.
        return "${sha256("${DataClass.reference}:$credential1:$credential2:${initiatedSdkType()}")}"
    }

    /**
     * verificationUrl must be non-null or the !! throws.
     */
    fun extractEncryptedID(body: EncryptedID):String{
        // The encrypted ID is the last path segment of the verification URL
        val encryptedID=body.verificationUrl!!.split("/")
        // Takes whatever follows the last "/", so "a/b/abc123" gives "abc123". A URL ending in "/"
        // gives an empty string, and a URL with no "/" is returned whole.
        return encryptedID[encryptedID.size-1]
    }

    /**
     * Converts yyyy-MM-dd to dd-MM-yyyy. Any parse failure gives "". SimpleDateFormat is lenient
     * by default, so an out-of-range month or day rolls over into a valid date instead of failing,
     * and text after the date part is ignored.
     */
    fun formatDate(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")

        return try {
            val date = inputFormat.parse(input)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Pads day and month to two digits: the pattern d-M-yyyy accepts single-digit values, and the
     * output uses dd-MM. Unlike formatDate, a parse failure is not caught, so the ParseException
     * reaches the caller.
     */
    fun formatDateForPicker(input: String): String {
        val inputFormat = SimpleDateFormat("d-M-yyyy")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")

        return outputFormat.format(inputFormat.parse(input)!!)
    }
    /**
     * Turns a type key into a display label. Keys found in the table (matched in lowercase, with
     * spaces) use the string resource. Any other key has its underscores turned into spaces.
     * Either result is then title-cased word by word.
     */
    fun formatSupportedType(context: Context, supportedType: String): String {
        val STRING_RESOURCES = mapOf(
            "id card" to R.string.sp_id_card,
            "passport" to R.string.sp_passport,
            "driving license" to R.string.sp_driving_license,
            "credit or debit card" to R.string.sp_credit_or_debit_card,
            "utility bill" to R.string.sp_utility_bill,
            "bank statement" to R.string.sp_bank_statement,
            "rent agreement" to R.string.sp_rent_agreement,
            "employer letter" to R.string.sp_employer_letter,
            "insurance agreement" to R.string.sp_insurance_agreement,
            "insurance card" to R.string.sp_insurance_card,
            "tax bill" to R.string.sp_tax_bill,
            "lease agreement" to R.string.sp_lease_agreement,
            "envelope" to R.string.sp_envelope,
            "cpr smart card reader copy" to R.string.sp_cpr_smart_card_reader_copy,
            "permanent residence permit" to R.string.sp_permanent_residence_permit,
            "property tax" to R.string.sp_property_tax,
            "credit card statement" to R.string.sp_credit_card_statement,
            "insurance policy" to R.string.sp_insurance_policy,
            "e commerce receipt" to R.string.sp_e_commerce_receipt,
            "bank letter receipt" to R.string.sp_bank_letter_receipt,
            "birth certificate" to R.string.sp_birth_certificate,
            "salary slip" to R.string.sp_salary_slip,
            "any" to R.string.sp_any,
            "handwritten" to R.string.sp_handwritten_note,
            "printed" to R.string.sp_printed_note
        )
        var formatted = supportedType

        // Table keys contain spaces, so an underscored key such as "utility_bill" misses the
        // table. It then becomes "utility bill", and the loop below makes it "Utility Bill".
        // "Passport" lowercases to "passport", which hits the table.
        val stringRes = STRING_RESOURCES[supportedType.lowercase(Locale.getDefault())]
        formatted = if (stringRes != null) {
            context.getString(stringRes)
        } else {
            supportedType.replace("_", " ")
        }

        // Capitalize first letter of each word
        if (!TextUtils.isEmpty(formatted)) {
            // A letter is upper-cased when it is the first letter after whitespace or at the
            // start. Characters that are not letters pass through and keep capitalizeNext set, so
            // "(e commerce" becomes "(E Commerce". Letters in the middle of a word keep their
            // case.
            val sb = StringBuilder()
            var capitalizeNext = true
            for (c in formatted.toCharArray()) {
                if (capitalizeNext && Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c))
                    capitalizeNext = false
                } else {
                    if (Character.isWhitespace(c)) capitalizeNext = true
                    sb.append(c)
                }
            }
            formatted = sb.toString()
        }

        return formatted
    }


    /**
     * Serialises any object through Gson into a tree. asJsonObject throws IllegalStateException
     * when the object does not serialise to a JSON object, for example a String or a list.
     */
    fun fromObjectToJson(obj: Any): JsonObject {
        val gson = Gson()
        return gson.toJsonTree(obj).asJsonObject
    }
    /**
     * Case-insensitive ISO lookup that returns the first matching country's nicename. Every entry
     * compared must have a non-null iso, and the matched one a non-null nicename, or the !!
     * throws.
     */
    fun getCountryNameByIso(code: String, allowedCountries: ArrayList<AllowedCountries>): String? {
        allowedCountries.forEach {
            if (code.equals(it.iso!!, ignoreCase = true)) {
                return it.nicename!! // Found the country, return its name
            }
        }
        return null // Country with the given ISO was not found
    }

    /**
     * Formats the current time of day in the default locale. For SimpleDateFormat, S counts
     * milliseconds, so "SSSSSS" pads the millisecond value to six digits: 45 ms prints as
     * ".000045".
     */
    fun getCurrentTimeStamp():String{
        val currentTimeMillis = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("HH:mm:ss.SSSSSS", Locale.getDefault())
        return dateFormat.format(Date(currentTimeMillis))
    }


    /**
     * Maps a decline code to user text. The asset phraseIDs.json is read as an array of {code,
     * pID} objects, and the first case-insensitive code match selects a phrase ID. A missing asset
     * or key throws, because nothing here catches IOException or JSONException.
     */
    fun getDeclinedReasonTranslations(
        context: Context,
        declinedReason: String,
        mainViewModel: MainViewModel
    ): String {
        val inputStream = context.assets.open("phraseIDs.json")
        val json = inputStream.bufferedReader().use { it.readText() }
        val phraseArray = JSONArray(json)

        var matchedPhraseId: String? = null

        for (i in 0 until phraseArray.length()) {
            val obj = phraseArray.getJSONObject(i)
            val code = obj.getString("code")

            // The asset is read again on every call. The loop stops at the first match, so a
            // duplicate code later in the array is never used.
            if (code.equals(declinedReason, ignoreCase = true)) {
                matchedPhraseId = obj.getString("pID")
                break
            }
        }

        // If we found a matching phraseId, use its translation
        return if (matchedPhraseId != null) {
            val baseText = fetchPhraseAgainstID(mainViewModel.translations, matchedPhraseId)

            // Replace placeholders
            when {
                // Only one placeholder kind is filled. When "{0}" is present it becomes the
                // selected type for the current service, and any "{1}" in the same text is left as
                // it is. "{1}" is removed only when no "{0}" exists. currentService.value must be
                // non-null.
                baseText.contains("{0}") -> baseText.replace(
                    "{0}",
                    getSelectedType(mainViewModel.pendingSteps, mainViewModel.currentService.value!!)
                )

                baseText.contains("{1}") -> baseText.replace("{1}", "")
                else -> baseText
            }
        } else {
            // Codes missing from the asset all share the translation for phrase 3430. The fallback
            // table has no entry for it, so with no server translation the result is " ".
            fetchPhraseAgainstID(mainViewModel.translations, "3430")
        }
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which can be null. sendDeviceFingerPrintLog passes the
     * value straight into its JSON.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? {
        return android.provider.Settings.Secure.getString(
            context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
    }
    /**
     * Builds a device label. A model that already starts with the manufacturer is used alone and
     * upper-cased: manufacturer "Maker" with model "Maker M1" gives "MAKER M1". Otherwise the
     * result is the upper-cased manufacturer followed by the model as it is, for example "MAKER
     * Z9". The startsWith test is case-sensitive.
     */
    fun getDeviceInformation():String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            // If the model starts with the manufacturer name, return just the model
            model.uppercase(Locale.ROOT)
        } else {
            // Otherwise, combine manufacturer and model
            "${manufacturer.uppercase(Locale.ROOT)} $model"
        }
    }
    /**
     * Maps a file kind to the data-URI prefix that goes in front of its base64 payload. The match
     * ignores case. All image kinds, including "capture", get the jpg prefix. "mov", "quicktime"
     * and "record" all get the mp4 prefix. Unknown kinds return null, so callers must handle a
     * missing prefix.
     */
    fun getFilePrefix(mimetype:String):String?{
        val prefix:String? = when (mimetype.lowercase(Locale.ROOT)){
            "jpg","png","jpeg","capture"->{
                "data:image/jpg;base64,"

            }
            "pdf"->{
                "data:application/pdf;base64,"
            }
            "mov","mp4","quicktime"->{
                "data:video/mp4;base64,"

            }
            "record"->{
                "data:video/mp4;base64,"

            }
            else->{
                null
            }
        }
        return prefix
    }
    /**
     * Builds one card model for each recognised type key, in input order. An empty list returns at
     * once. A key with no branch below reaches no add call in this method.
     */
    fun getIconTextViewFromValue(list: List<String>, translations: List<Translations>): List<IconTextModel> {
        val result = mutableListOf<IconTextModel>()

        if (list.isEmpty()) return result

        list.forEach {
            // Every model starts with the phrases 3265 and 1110 as its back-side and front-side
            // texts. orignalValue keeps the raw key, which later code can match on, as
            // setHeadingForDocumentSide does with "passport".
            val model = IconTextModel().apply {
                orignalValue = it
                backSideText = fetchPhraseAgainstID(translations, "3265")
                frontSideText = fetchPhraseAgainstID(translations, "1110")
            }

            when (it) {
                "passport" -> {
                    // The passport is the one type built inline here. It also replaces the
                    // front-side text with phrase 3461. Every other known key is handed to
                    // IconTextBinder with its icon and its label phrase ID. "any" and
                    // "proof_of_address" share phrase 1290 but have different icons.
                    model.icon = R.drawable.sp_type_passport
                    model.value = fetchPhraseAgainstID(translations, "16")
                    model.frontSideText = fetchPhraseAgainstID(translations, "3461")
                    result.add(model)
                }
                "id_card" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_id_card, translations, "17", result, model)
                "driving_license" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_driving_license, translations, "675", result, model)
                "credit_or_debit_card" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_credit_card, translations, "19", result, model)
                "utility_bill" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_utility_bill, translations, "29", result, model)
                "bank_statement" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_bank_statement, translations, "28", result, model)
                "rent_agreement" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_rent_aggrigation, translations, "161", result, model)
                "employer_letter" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_employer_later, translations, "162", result, model)
                "insurance_agreement" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_insurance_aggrement, translations, "163", result, model)
                "tax_bill" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_tax_bill, translations, "164", result, model)
                "cpr_smart_card_reader_copy" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_cpr_smart_card, translations, "1131", result, model)
                "e_commerce_receipt" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_ecommerce_receipt, translations, "2098", result, model)
                "lease_agreement" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_lease_agreement, translations, "2094", result, model)
                "insurance_card" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_insurance_card, translations, "2095", result, model)
                "birth_certificate" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_birth_certificate, translations, "2101", result, model)
                "credit_card_statement" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_credit_card_statement, translations, "2096", result, model)
                "insurance_policy" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_insurance_policy, translations, "2097", result, model)
                "bank_letter_receipt" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_bank_letter_receipt, translations, "2099", result, model)
                "salary_slip" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_salary_slip, translations, "2100", result, model)
                "property_tax" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_property_tax, translations, "2093", result, model)
                "proof_of_address" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_proof_of_address, translations, "1290", result, model)
                "envelope" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_envelope, translations, "160", result, model)

                "any" -> IconTextBinder.bindIconText(model, R.drawable.default_type_icon, translations, "1290", result, model)
                "handwritten" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_handwrittern, translations, "97", result, model)
                "printed" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_printed, translations, "96", result, model)
                "permanent_residence_permit" -> IconTextBinder.bindIconText(model, R.drawable.sp_type_permanent_residence_permit, translations, "1452", result, model)
            }
        }

        return result
    }

    /**
     * Converts country names to ISO codes using the first case-insensitive nicename match. Names
     * with no match are skipped, so the result can be shorter than the input. Every entry compared
     * needs a non-null nicename, and the matched one a non-null iso.
     */
    fun getIsoList(countryList: List<String>, allowedCountries: ArrayList<AllowedCountries>):ArrayList<String> {
        val allowedCountryIsos = ArrayList<String>()

        countryList.forEach { selectedCountry ->
            val matchedCountry = allowedCountries.find {
                selectedCountry.equals(it.nicename!!, ignoreCase = true)
            }

            matchedCountry?.let {
                allowedCountryIsos.add(it.iso!!)

            }
        }
        return allowedCountryIsos
    }
    /**
     * Parses the asset phone_countries.json into a list. Nothing is caught: a missing asset throws
     * IOException, and malformed JSON throws from Gson.
     */
    fun getPhoneCountryList(context: Context): List<PhoneCountryModel> {
        val json = context.assets.open("phone_countries.json").use { stream ->
            stream.bufferedReader().use(BufferedReader::readText)
        }
        val type = object : TypeToken<List<PhoneCountryModel>>() {}.type
        return Gson().fromJson(json, type)
    }

    fun getRoundedBitmap(bitmap: Bitmap, radius: Float): Bitmap? {

        return bitmap
    }

    /**
     * Reads the default display size through WindowManager and returns only its width in pixels.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x  // Returns the screen width in pixels
    }
    /**
     * Returns the selected type of the given service's view. Because toString is called on a
     * nullable value, a missing view or a null selectedType gives the text "null", not "". Only
     * unknown service names give "".
     */
    fun getSelectedType(pendingSteps:PendingSteps,currentService:String):String{
        return when(currentService){
            "document"->{
                pendingSteps.documentView?.selectedType.toString()
            }
            "document_two"->{
                pendingSteps.documentTwoView?.selectedType.toString()
            }
            "address"->{
                pendingSteps.addressView?.selectedType.toString()
            }
            "consent"->{
                pendingSteps.consentView?.selectedType.toString()
            }
            else->{
                ""
            }
        }
    }
    /**
     * Returns the backside flag of the given service's view, for example "1". It defaults to "0"
     * when the view or the flag is null and for services that have no backside concept.
     */
    fun getServiceBackSideProofStatus(pendingSteps: PendingSteps, currentService: String):String {
        return "${
            when (currentService) {
                "document" -> {
                    pendingSteps.documentView?.backsideProofRequired ?: "0"
                }

                "document_two" -> {
                    pendingSteps.documentTwoView?.backsideProofRequired ?: "0"
                }
                "address" -> {
                    pendingSteps.addressView?.backsideProofRequired ?: "0"
                }
                else -> {
                    "0"
                }
            }
        }"

    }
    /**
     * Returns the verification mode of the service's view, falling back to the request's
     * verification_mode when the view or its mode is null. The template turns the result into a
     * String, so a null in both places becomes "null".
     */
    fun getServiceLevelModeStatus(pendingSteps:PendingSteps,currentService: String):String{
        return "${
            when(currentService){
                "document"->{
                    pendingSteps.documentView?.verificationMode?:DataClass.requestObject.verification_mode
                }
                "document_two"->{
                    pendingSteps.documentTwoView?.verificationMode?:DataClass.requestObject.verification_mode
                }
                "address"->{
                    pendingSteps.addressView?.verificationMode?:DataClass.requestObject.verification_mode
                }
                "consent"->{
                    pendingSteps.consentView?.verificationMode?:DataClass.requestObject.verification_mode
                }
                "face"->{
                    pendingSteps.faceView?.verificationMode?:DataClass.requestObject.verification_mode
                }

                else->{
                    DataClass.requestObject.verification_mode
                }
            }
        }"

    }
    /**
     * allowOnline selects the field to read, allowOnline or allowOffline; it is not a value that
     * gets returned. The request-level field is used when the view is missing or its chosen field
     * is null, because the elvis operator checks the result of let. Unknown services read the
     * request object directly.
     */
    fun getServiceLevelStatus(  allowOnline: Boolean,pendingSteps: PendingSteps, currentService: String):String {
        return "${
            when (currentService) {
                "document" -> {
                    pendingSteps.documentView?.let {
                        if (allowOnline) {
                            it.allowOnline
                        } else {
                            it.allowOffline
                        }
                    } ?: if (allowOnline) DataClass.requestObject.allow_online else DataClass.requestObject.allow_offline
                }

                "consent" -> {
                    pendingSteps.consentView?.let {
                        if (allowOnline) {
                            it.allowOnline
                        } else {
                            it.allowOffline
                        }
                    } ?: if (allowOnline) DataClass.requestObject.allow_online else DataClass.requestObject.allow_offline
                }

                "face" -> {
                    pendingSteps.faceView?.let {
                        if (allowOnline) {
                            it.allowOnline
                        } else {
                            it.allowOffline
                        }
                    } ?: if (allowOnline) DataClass.requestObject.allow_online else DataClass.requestObject.allow_offline
                }

                "document_two" -> {
                    pendingSteps.documentTwoView?.let {
                        if (allowOnline) {
                            it.allowOnline
                        } else {
                            it.allowOffline
                        }
                    } ?: if (allowOnline) DataClass.requestObject.allow_online else DataClass.requestObject.allow_offline
                }

                "address" -> {
                    pendingSteps.addressView?.let {
                        if (allowOnline) {
                            it.allowOnline
                        } else {
                            it.allowOffline
                        }
                    } ?: if (allowOnline) DataClass.requestObject.allow_online else DataClass.requestObject.allow_offline
                }

                else -> {
                    if (allowOnline) {
                        DataClass.requestObject.allow_online
                    } else {
                        DataClass.requestObject.allow_offline
                    }
                }
            }
        }"
    }
    /**
     * Picks a JPEG output size for the camera. If the camera reports no stream configuration map,
     * the result is 1920×1080 as given.
     */
    fun getSupportedCameraResolutions(context: Context, cameraId: String, isFixedResolution: Boolean): Size {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val map = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
        val sizes = map?.getOutputSizes(ImageFormat.JPEG)?.toList()
        return if (isFixedResolution) {
            sizes?.let { allSizes ->
                val sortedSizes = allSizes.filter { it.width != it.height }
                SocketIOManager.sendDetailedLog("SPMOB27","Resolution List: ${sortedSizes.size}")

                // Bigger lists pick a size further down the list, which is in the order the camera
                // reports it. With 35 non-square sizes the result is index 14; lists not covered
                // by the ranges take index 0.
                when {
                    sortedSizes.size > 30 -> sortedSizes[14]
                    allSizes.size in 21..29 -> sortedSizes[9]
                    allSizes.size in 11..19 -> sortedSizes[5]
                    else -> sortedSizes[0]
                }
            } ?: Size(1920, 1080)
        } else {
            // Prefers the first size near 1920×1080, meaning a width in 1901–1999 and a height in
            // 1001–1099. It returns that size with width and height swapped, as 1080×1920. Without
            // such a size, the middle entry is swapped the same way: 9 sizes give index 4.
            sizes?.firstOrNull {
                it.width in 1901..1999 &&
                        it.height in 1001..1099

            }?.let {
                //Reversing the resolution width and height
                  Size(it.height,it.width)
                }?: sizes?.let { resolutionList -> Size(resolutionList[resolutionList.size/2].height, resolutionList[resolutionList.size/2].width) } ?: Size(1920, 1080)
        }

    }
    /**
     * Holds the type found by getPendingStepsPosition. The value can be null only if a caller
     * builds one directly.
     */
    class PendingStepsPosition(val selectedSupportedType: String?)

    /**
     * The selected type of the first of document, document_two and address that holds one; null
     * when none does.
     */
    fun getPendingStepsPosition(pendingSteps: PendingSteps): PendingStepsPosition? =
        listOfNotNull(pendingSteps.documentView?.selectedType, pendingSteps.documentTwoView?.selectedType,
            pendingSteps.addressView?.selectedType).firstOrNull()?.let { PendingStepsPosition(it) }

    /**
     * An unknown service name gives an empty list. A known service whose view is missing gives
     * null, so callers have to handle both.
     */
    fun getSupportedTypes(pendingSteps:PendingSteps,currentService:String):ArrayList<String>?{
        when(currentService){
            "document"->{
                return pendingSteps.documentView?.supportedTypes
            }
            "document_two"->{
                return pendingSteps.documentTwoView?.supportedTypes

            }
            "address"->{
                return pendingSteps.addressView?.supportedTypes

            }
            "consent"->{
                return pendingSteps.consentView?.supportedTypes

            }
            else->{
                return arrayListOf()
            }
        }
    }
    /**
     * Returns the translated label for a type key through fetchPhraseAgainstID. The phrase IDs
     * must stay in step with getIconTextViewFromValue so that cards and labels agree. Unknown keys
     * come back unchanged, for example "visa" returns "visa".
     */
    fun getTranslationFromText(value:String,translation:List<Translations>):String{
        return when(value){
            "passport"->{
                fetchPhraseAgainstID(translation,"16")

            }
            "e_commerce_receipt"->{
                fetchPhraseAgainstID(translation,"2098")
            }
            "bank_letter_receipt"->{
                fetchPhraseAgainstID(translation,"2099")
            }
            "salary_slip"->{
                fetchPhraseAgainstID(translation,"2100")
            }
            "birth_certificate"->{
                fetchPhraseAgainstID(translation,"2101")
            }
            "employer_letter"->{
                fetchPhraseAgainstID(translation,"162")
            }
            "cpr_smart_card_reader_copy"->{
                fetchPhraseAgainstID(translation,"1131")
            }
            "property_tax"->{
                fetchPhraseAgainstID(translation,"2093")
            }
            "lease_agreement"->{
                fetchPhraseAgainstID(translation,"2094")
            }
            "insurance_card"->{
                fetchPhraseAgainstID(translation,"2095")
            }
            "credit_card_statement"->{
                fetchPhraseAgainstID(translation,"2096")
            }
            "insurance_policy"->{
                fetchPhraseAgainstID(translation,"2097")
            }
            "driving_license"->{
                fetchPhraseAgainstID(translation,"675")
            }
            "tax_bill"->{
                fetchPhraseAgainstID(translation,"164")
            }
            "bank_statement"->{
                fetchPhraseAgainstID(translation,"28")
            }
            "handwritten"->{
                fetchPhraseAgainstID(translation,"97")
            }
            "credit_or_debit_card"->{
                fetchPhraseAgainstID(translation,"19")
            }
            "rent_agreement"->{
                fetchPhraseAgainstID(translation,"161")
            }
            "printed"->{
                fetchPhraseAgainstID(translation,"96")
            }
            "insurance_agreement"->{
                fetchPhraseAgainstID(translation,"163")
            }
            "utility_bill"->{
                fetchPhraseAgainstID(translation,"29")
            }
            "id_card"->{
                fetchPhraseAgainstID(translation,"17")
            }
            "any"->{
                fetchPhraseAgainstID(translation,"1290")
            }
            "permanent_residence_permit"->{
                fetchPhraseAgainstID(translation,"1452")
            }
            "envelope"->{
                fetchPhraseAgainstID(translation,"160")
            }
            "proof_of_address"->{
                fetchPhraseAgainstID(translation,"1290")
            }else->{
                value
            }
        }
    }
    /**
     * Copies each entry into a new JSONObject. Key order in the result follows JSONObject, not the
     * iteration order of the map.
     */
    fun hashMapToJson(hashMap: HashMap<String, String>): JSONObject {
        val jsonObject = JSONObject()
        hashMap.forEach { (key, value) ->
            jsonObject.put(key, value)
        }
        return jsonObject
    }

    /**
     * Hides the soft keyboard attached to the window of view. A view that is not attached has no
     * window token, and the call has no effect.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * getUniqueReference and eKycSource both use this value, so changing it changes every
     * reference and fingerprint produced from then on.
     */
    fun initiatedSdkType():String{
        return "android_onsite"
    }

    /**
     * getUniqueReference embeds this string in each reference it builds.
     */
    fun initiatedSdkVersion():String{
        return "1.1.6"
    }

    /**
     * Class.forName also initialises the class when it is found, so any static initialiser of that
     * class runs as a side effect of the check.
     */
    fun isClassAvailable(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Returns a class name, not a flag: the class of the top stack frame, or of the cause's top
     * frame when that name contains the SDK package. An empty stack trace throws inside the try,
     * is caught, and leaves the name as "".
     */
    fun isExceptionFromLibrary(throwable: Throwable): String? {
        var packageName:String=""
        var causePackageName:String=""
        try {
            packageName=throwable.stackTrace[0].className
            if(throwable.cause!=null){
                causePackageName=throwable.cause!!.stackTrace[0].className
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        // Prefer the cause's class when it comes from this SDK
        return if (causePackageName.isNotEmpty() && causePackageName.contains("com.sp.shuftipro_sdk")) {
            causePackageName
        } else {
            packageName
        }
    }

    /**
     * Only six or eight hex digits match, e.g. "#112233" or "#FF112233".
     * Color.parseColor accepts #RRGGBB and #AARRGGBB.
     */
    fun isHexColor(input: String): Boolean {
        val hexColorPattern = "^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$"
        return Regex(hexColorPattern).matches(input)
    }

    /**
     * True only when the active network reports cellular, Wi-Fi or Ethernet transport. No active
     * network gives null capabilities and therefore false, as does a network with any other
     * transport.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        return capabilities?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } ?: false
    }
    fun isValidEmail(email: String): Boolean {

        val emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        return email.matches(emailRegex.toRegex())
    }
    /**
     * Converts an org.json object to a Gson tree by serialising it to text and parsing that text
     * back.
     */
    fun jsonToGson(JSON: JSONObject): JsonObject {
        val gson = Gson()
        return gson.fromJson(JSON.toString(), JsonObject::class.java)
    }
    /**
     * Parses JSON text into a map, with numbers arriving as Double. If parsing throws, the raw
     * text is returned under the single key "exception", so callers can tell a failed parse from a
     * successful one.
     */
    fun jsonToHashMap(jsonString:String):HashMap<String,Any>{
        return try {
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            gson.fromJson(jsonString, type)
        }catch (e:Exception){

            val hashMapLocal = HashMap<String,Any>()
            hashMapLocal["exception"]=jsonString
            hashMapLocal
        }
    }

    /**
     * A key whose value is JSONObject.NULL still counts, because its text form is "null". Only an
     * absent key or an empty string gives false.
     */
    fun keyExistAndNotEmpty(jsonObject: JSONObject, key:String):Boolean{
        return jsonObject.has(key)&&jsonObject.get(key).toString().isNotEmpty()
    }

    fun maskEmail(input: String): String {
        val atIndex = input.indexOf('@')
        return if (atIndex != -1 && atIndex > 3) {
            val visibleStart = 3
            val visibleEnd = input.substring(atIndex)
            val maskedPart = "*".repeat(atIndex - visibleStart)
            "${input.substring(0, visibleStart)}$maskedPart$visibleEnd"
        } else {
            input // return as-is if not a valid email format
        }
    }
    /**
     * Keeps the first three and last two characters and stars the rest, so the length stays the
     * same: "+12345678" becomes "+12****78". Inputs of six characters or fewer are returned
     * unchanged.
     */
    fun maskMiddleChars(input: String): String {
        if (input.length <= 6) return input // No masking if too short

        val firstThree = input.substring(0, 3)
        val lastTwo = input.substring(input.length - 2)
        val maskedMiddle = "*".repeat(input.length - 5)
        printLog("SPUtils",firstThree)
        printLog("SPUtils",maskedMiddle)
        printLog("SPUtils",lastTwo)
        val phoneNumber =
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_LTR){
                // In a right-to-left locale the parts are reversed. Every occurrence of the first
                // character is removed from the first three characters, and a "+" is added at the
                // end. "+12345678" becomes "78****12+".
                lastTwo+maskedMiddle+firstThree.replace(firstThree[0].toString(),"")+"+"
            }else{
                firstThree+maskedMiddle+lastTwo
            }
        printLog("SPUtils",phoneNumber)
        return phoneNumber
    }

    /**
     * Gathers the texts and settings the NFC scan screens use, under fixed keys that those screens
     * look up. Translated values keep the trailing space that fetchPhraseAgainstID adds.
     */
    fun nfcPhrases(translations: List<Translations>): Map<String, String> {
        val map = HashMap<String, String>()
        map["scan_document"]= fetchPhraseAgainstID(translations,"3573")
        map["place_the_chip_of_your_e_doc"]= fetchPhraseAgainstID(translations,"3552")
        map["full_name"]= fetchPhraseAgainstID(translations,"1065")
        map["confirm_your_card_info"]= fetchPhraseAgainstID(translations,"3574")
        map["face_image"]= fetchPhraseAgainstID(translations,"3542")
        map["personal_information"]= fetchPhraseAgainstID(translations,"3013")
        map["first_name"]= fetchPhraseAgainstID(translations,"80")
        map["last_name"]= fetchPhraseAgainstID(translations,"82")
        map["gender"]= fetchPhraseAgainstID(translations,"1124")
        map["dob"]= fetchPhraseAgainstID(translations,"41")
        map["nationality"]= fetchPhraseAgainstID(translations,"2115")
        map["place_of_birth"]= fetchPhraseAgainstID(translations,"1438")
        map["address"]= fetchPhraseAgainstID(translations,"89")
        map["document_information"]= fetchPhraseAgainstID(translations,"3544")
        map["document_code"]= fetchPhraseAgainstID(translations,"1037").replaceFirstChar { it.uppercaseChar() }
        map["document_number"]= fetchPhraseAgainstID(translations,"44")
        map["issuing_authority"]= fetchPhraseAgainstID(translations,"3541")
        map["issuing_country"]= fetchPhraseAgainstID(translations,"3578")
        map["issue_date"]= fetchPhraseAgainstID(translations,"42")
        map["expiry_date"]= fetchPhraseAgainstID(translations,"43")
        map["skip"]= fetchPhraseAgainstID(translations,"358")
        map["confirm"]= fetchPhraseAgainstID(translations,"712")
        map["continue"]= fetchPhraseAgainstID(translations,"22")
        // Besides phrases, the map carries the current language code and four configured colors as
        // text. The colors are taken from DataClass.configObject, not AppColors, so they appear in
        // whatever form the config holds them.
        map["current_locale"] = Locale.getDefault().language
        map["theme_color"] = DataClass.configObject.buttonPrimaryColor.toString()
        map["heading_color"] = DataClass.configObject.headingColor.toString()
        map["sub_heading_color"] = DataClass.configObject.subHeadingColor.toString()
        map["button_text_color"] = DataClass.configObject.buttonTextColor.toString()
        map["make_sure_your_device_is_connected_to_internet"] = fetchPhraseAgainstID(translations,"2805")
        map["error_occurred"] = fetchPhraseAgainstID(translations,"3582")
        map["nfc_is_disable"] = fetchPhraseAgainstID(translations,"3579")
        map["scanning_incomplete_try_again"] = fetchPhraseAgainstID(translations,"3580")
        map["authentication_failed"] = fetchPhraseAgainstID(translations,"3581")
        map["retry"] = fetchPhraseAgainstID(translations,"278")
        map["ok"] = fetchPhraseAgainstID(translations,"3583")
        map["yes"] = fetchPhraseAgainstID(translations,"34")
        map["no"] = fetchPhraseAgainstID(translations,"35")
        map["no_internet_connection"] = fetchPhraseAgainstID(translations,"1304")
        map["exit"] = fetchPhraseAgainstID(translations,"2794")
        // Layout direction as text: "0" for left-to-right and "1" for right-to-left locales.
        map["direction"] = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()).toString()
        map["powered_by"] = fetchPhraseAgainstID(translations,"372")
        map["something_went_wrong"] = fetchPhraseAgainstID(translations,"1043")
        return map
    }

    fun printLog(tag:String,message:String){
    }

    /**
     * Returns the lines of an asset in order. If the asset cannot be opened, the result is an
     * empty list. If a read fails later, the lines read so far are returned and the reader is left
     * open.
     */
    fun readLinesFromAssets(context: Context, fileName: String): List<String> {
        val lines = mutableListOf<String>()
        try {
            val inputStream = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = reader.readLine()
            while (line != null) {
                lines.add(line)
                line = reader.readLine()
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lines
    }

    /**
     * A new map on every call, so callers can add to it without affecting each other.
     */
    fun returnExitHashMap(): HashMap<String, Any> {
        val exitHashMap = HashMap<String, Any>()
        exitHashMap["event"] = "verification.cancelled"
        exitHashMap["message"] = "User cancelled the verification process"
        return exitHashMap
    }
    /**
     * Sends device model, ANDROID_ID and OS release as one detailed log under code SPMOB76. If the
     * ID is null, JSONObject.put removes the key instead of storing null, so "Device ID" is then
     * left out.
     */
    fun sendDeviceFingerPrintLog(context:Context){
        val fingerPrint = JSONObject()
        try {
            fingerPrint.put("Device", getDeviceInformation())
            fingerPrint.put("Device ID", getDeviceId(context))
            fingerPrint.put("Android Version", android.os.Build.VERSION.RELEASE)
            SocketIOManager.sendDetailedLog("SPMOB76",fingerPrint.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Copies each configured color into AppColors. A String is used only when it is a valid
     * #RRGGBB or #AARRGGBB hex value. An Int is taken as a color value. A Double, which is how
     * Gson parses JSON numbers, is converted to an Int and resolved as a color resource ID.
     */
    fun setAppColors(configDTO: ShuftiConfigDTO, context: Context){
        // For the button text color, a null or an invalid hex string leaves
        // AppColors.buttonTextColor unchanged.
        when (configDTO.buttonTextColor) {
            null -> {
                // Do nothing if the value is null
            }

            is String -> {
                // Check if the string is a valid hex color
                val hexColor = configDTO.buttonTextColor as String
                if (isHexColor(hexColor)) {
                    AppColors.buttonTextColor = Color.parseColor(hexColor)
                }
            }

            is Int -> {
                // Directly assign if it's already an Int
                AppColors.buttonTextColor = configDTO.buttonTextColor as Int
            }

            is Double -> {
                // Convert Double to Int and get the color
                AppColors.buttonTextColor =
                    ContextCompat.getColor(context, (configDTO.buttonTextColor as Double).toInt()) // Cast to Int
            }
        }
        // The else branch passes the current AppColors value to ContextCompat.getColor as a
        // resource ID. It relies on AppColors.buttonPrimaryColor still holding a color resource
        // ID, not a resolved color, when this branch runs.
        when (configDTO.buttonPrimaryColor) {
            is String -> {
                val colorValue = configDTO.buttonPrimaryColor as String
                if (isHexColor(colorValue)) {
                    AppColors.buttonPrimaryColor = Color.parseColor(colorValue)
                }
            }
            is Int -> {
                // Directly assign if it's already an Int
                AppColors.buttonPrimaryColor = configDTO.buttonPrimaryColor as Int
            }
            is Double -> {
                // Convert Double to Int and get the color
                AppColors.buttonPrimaryColor = ContextCompat.getColor(context, (configDTO.buttonPrimaryColor as Double).toInt()) // Cast to Int
            }
            else -> {
                // Null or unsupported types fall back to the default color resource
                AppColors.buttonPrimaryColor = ContextCompat.getColor(context, AppColors.buttonPrimaryColor)
            }
        }
        when (configDTO.buttonSecondaryColor) {
            is String -> {
                val colorValue = configDTO.buttonSecondaryColor as String
                if (isHexColor(colorValue)) {
                    AppColors.buttonSecondaryColor = Color.parseColor(colorValue)
                }
            }
            is Int -> {
                // Directly assign if it's already an Int
                AppColors.buttonSecondaryColor = configDTO.buttonSecondaryColor as Int
            }
            is Double -> {
                // Convert Double to Int and get the color
                AppColors.buttonSecondaryColor = ContextCompat.getColor(context, (configDTO.buttonSecondaryColor as Double).toInt()) // Cast to Int
            }
            else -> {
                // Null or unsupported types fall back to the default color resource
                AppColors.buttonSecondaryColor = ContextCompat.getColor(context, AppColors.buttonSecondaryColor)
            }
        }
        // Heading and subheading colors have no fallback branch. A null or unsupported value keeps
        // whatever AppColors holds.
        when (configDTO.headingColor) {

        is String -> {
            val colorValue = configDTO.headingColor as String
            if (isHexColor(colorValue)) {
                AppColors.headingColor = Color.parseColor(colorValue)
            }
        }
        is Int -> {
            // Directly assign if it's already an Int
            AppColors.headingColor = configDTO.headingColor as Int
        }
        is Double -> {
            // Convert Double to Int and get the color
            AppColors.headingColor = ContextCompat.getColor(context, (configDTO.headingColor as Double).toInt()) // Cast to Int
        }
        else -> {
            // Do nothing for null or unsupported types
        }
    }
        when (configDTO.subHeadingColor) {
            is String -> {
                val colorValue = configDTO.subHeadingColor as String
                if (isHexColor(colorValue)) {
                    AppColors.subHeadingColor = Color.parseColor(colorValue)
                }
            }
            is Int -> {
                // Directly assign if it's already an Int
                AppColors.subHeadingColor = configDTO.subHeadingColor as Int
            }
            is Double -> {
                // Convert Double to Int and get the color
                AppColors.subHeadingColor = ContextCompat.getColor(context, (configDTO.subHeadingColor as Double).toInt()) // Cast to Int
            }
            else -> {
                // Do nothing for null or unsupported types
            }
        }
        // Theme color follows the primary-button pattern, including its reliance on
        // AppColors.themeColor holding a resource ID in the fallback branch.
        when (configDTO.themeColor) {
            is String -> {
                val colorValue = configDTO.themeColor as String
                if (isHexColor(colorValue)) {
                    AppColors.themeColor = Color.parseColor(colorValue)
                }
            }
            is Int -> {
                // Directly assign if it's already an Int
                AppColors.themeColor = configDTO.themeColor as Int
            }
            is Double -> {
                // Convert Double to Int and get the color
                AppColors.themeColor = ContextCompat.getColor(context, (configDTO.themeColor as Double).toInt()) // Cast to Int
            }
            else -> {
                // Null or unsupported types fall back to the default color resource
                AppColors.themeColor = ContextCompat.getColor(context, AppColors.themeColor)
            }
        }

}
    /**
     * Rebuilds the button's rounded gradient from the current primary and secondary AppColors on
     * each call. It then sets alpha to 1.0 when active and 0.4 when dimmed. Only the look changes:
     * isEnabled is left to the caller, as ReasonTextWatcher shows.
     */
    fun setBackgroundGradient(
        isChecked: Boolean,
        button: Button,
        context: Context
    ) {
        button.background= AppColors.createRoundedRectangleContinueChecked(context,AppColors.buttonPrimaryColor,AppColors.buttonSecondaryColor)
        if(isChecked){
            button.alpha=1.0f
        }else{
            button.alpha=0.4f
        }
    }
    /**
     * Same styling as setBackgroundGradient for any View, so it can be applied to views that are
     * not Buttons.
     */
    fun setBackgroundViewGradient(
        isChecked: Boolean,
        view: View,
        context: Context
    ) {
        view.background= AppColors.createRoundedRectangleContinueChecked(context,AppColors.buttonPrimaryColor,AppColors.buttonSecondaryColor)
        if(isChecked){
            view.alpha=1.0f
        }else{
            view.alpha=0.4f
        }
    }
    /**
     * Fills the side-heading template (phrase 3567) and bolds the side label inside it. A passport
     * uses phrase 2497 as the label. Other types use phrase 1110 for "FRONT_SIDE" and phrase 1111
     * for any other side value.
     */
    fun setHeadingForDocumentSide(currentSide:String,mainViewModel:MainViewModel,textView:TextView){
        val fullText = fetchPhraseAgainstID(mainViewModel.translations, "3567")

         var upperText=if(mainViewModel.orignalValueSelectedSupportedType=="passport"){
            fetchPhraseAgainstID(mainViewModel.translations, "2497").replaceFirstChar { c -> c.uppercaseChar() }

        }else{
            if (currentSide=="FRONT_SIDE"){
                fetchPhraseAgainstID(mainViewModel.translations, "1110").replaceFirstChar { c -> c.uppercaseChar() }

            }else{
                 fetchPhraseAgainstID(mainViewModel.translations, "1111").replaceFirstChar { c -> c.uppercaseChar() }

            }
        }
        // "{0} " is replaced together with its trailing space, and " {2}" together with its
        // leading space. A server translation of the label already ends in a space, so one space
        // stays between the label and what follows.
        val formattedText = fullText
            .replace("{0} ", upperText)
            .replace("{1}", mainViewModel.selectedCountry)
            .replace(" {2}",mainViewModel.selectedSupportedType.replaceFirstChar { c -> c.uppercaseChar() })
        printLog("SPUtils","$upperText ${mainViewModel.selectedCountry} ${mainViewModel.selectedSupportedType}")
        printLog("SPUtils",formattedText)
        val context = textView.context
        val spannable = SpannableStringBuilder(formattedText)
        // The span is placed at the first occurrence of the label text. If the template has no
        // "{0} ", the label may not appear at all, and the heading is shown without bold.
        val start = formattedText.indexOf(upperText)
        val end = start + upperText.length
        if (start >= 0 && end <= formattedText.length) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val typeface = ResourcesCompat.getFont(context, R.font.exo_bold)
            if (typeface != null) {
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text=spannable
    }
    /**
     * Returns the SHA-256 digest of the UTF-8 bytes of s as 64 lowercase hex characters. It
     * returns "" if the algorithm is unavailable.
     */
    fun sha256(s: String): String {
        return try {
            val bytes = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
            // "%02x" prints each byte as two unsigned hex digits, so the byte -1 becomes "ff" and
            // 10 becomes "0a".
            bytes.joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Shows the cancel-verification dialog, using phrase 3160 as the title and 3352 as the text.
     * Each button dismisses the dialog before running its callback.
     */
    fun showExitDialog(
        translations: List<Translations>,
        context: Context,
        acceptClickListener: () -> Unit,
        rejectClickListener: () -> Unit
    ) {
        val dialogBinding = DataBindingUtil.inflate<ThemedTextButtonsBinding>(LayoutInflater.from(context), R.layout.dialogbox_sp_core, null, false)
        val titleText = fetchPhraseAgainstID(translations, "3160")
        val descriptionText = fetchPhraseAgainstID(translations, "3352")
        val positiveText = fetchPhraseAgainstID(translations, "289")
        val negativeText = fetchPhraseAgainstID(translations, "712")
        val dialog = Dialog(context)
        dialogBinding.setColors(AppColors)
        dialogBinding.headingView.text = titleText
        dialogBinding.subHeadingView.text = descriptionText
        // primaryButton carries phrase 712 (fallback "Confirm") and runs acceptClickListener.
        // secondaryButton carries phrase 289 (fallback "Cancel") and runs rejectClickListener.
        // Callers pass the cancellation action as acceptClickListener.
        dialogBinding.primaryButton.text = negativeText
        dialogBinding.secondaryButton.text = positiveText
        dialogBinding.secondaryButton.visibility=View.VISIBLE
        dialog.setContentView(dialogBinding.root)
        // The dialog cannot be cancelled, so back presses and outside touches do nothing. Only the
        // two buttons close it.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.primaryButton.setOnClickListener {
            dialog.dismiss()
            acceptClickListener()
        }
        dialogBinding.secondaryButton.setOnClickListener {
            dialog.dismiss()
            rejectClickListener()
        }

    }
    /**
     * Shows the help dialog bound to the verification data and AppColors, with the next button
     * dimmed at first. The close icon dismisses the dialog without calling helpClickListener.
     */
    fun showHelpDialog(context: Context, layoutInflater: LayoutInflater, dataModel: VerificationData, lifecycleOwner: LifecycleOwner, helpClickListener: (payLoad: HashMap<String, String>) -> Unit) {
            val dialog = Dialog(context)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding = HelpDialogBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            binding.verificationData = dataModel
            binding.colors=AppColors
            binding.lifecycleOwner = lifecycleOwner
            dialog.show()

            // Handle close (X) icon click
        binding.ivIcon.setOnClickListener { dialog.dismiss() }

            // Dim the accept button initially
            setBackgroundGradient(false, binding.btnNext, binding.btnNext.context)

            // Prepare mutable HashMap
            val payload = HashMap<String, String>()

            // Handle RadioGroup selection
        binding.rgOptions.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton>(checkedId)?.let {
                // The payload only ever gets a "reason" key, holding the label of the checked
                // radio button. Any checked option brightens the next button.
                payload["reason"] = it.text.toString()
            }
            setBackgroundGradient(true, binding.btnNext, binding.btnNext.context)
        }
            // Handle reason text input
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing only changes how the next button looks. Blank text dims it, even when a
                // radio option was checked earlier, and the typed text itself does not go into the
                // payload.
                setBackgroundGradient(!s.isNullOrBlank(), binding.btnNext, binding.btnNext.context)
            }
        })
            // Handle accept button click
        binding.btnNext.setOnClickListener {
            // The callback receives the payload even if no option was chosen. In that case it is
            // an empty map.
            helpClickListener(payload)
            dialog.dismiss()
        }
    }
    /**
     * Retry (primaryButton) does not dismiss the dialog. The caller keeps the returned Dialog to close
     * it when connectivity returns; only Exit dismisses it here.
     */
    fun showNoInternetDialog(
        translations: List<Translations>,
        context: Context,
        acceptClickListener: () -> Unit,
        rejectClickListener: () -> Unit
    ): Dialog {
        val dialogBinding = DataBindingUtil.inflate<ThemedTextButtonsBinding>(LayoutInflater.from(context), R.layout.dialogbox_sp_core, null, false)
        // The title, text and button labels use phrases 1304, 2805, 278 and 2794. All four have
        // English fallbacks, so the dialog reads correctly even without server translations.
        val titleText = fetchPhraseAgainstID(translations, "1304")
        val descriptionText = fetchPhraseAgainstID(translations, "2805")
        val positiveText = fetchPhraseAgainstID(translations, "2794")
        val negativeText = fetchPhraseAgainstID(translations, "278")
        val dialog = Dialog(context)
        dialogBinding.setColors(AppColors)
        dialogBinding.headingView.text = titleText
        dialogBinding.subHeadingView.text = descriptionText
        dialogBinding.primaryButton.text = negativeText
        dialogBinding.secondaryButton.text = positiveText
        dialogBinding.secondaryButton.visibility=View.VISIBLE
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if(!dialog.isShowing){
            dialog.show()
        }
        dialogBinding.primaryButton.setSafeClickListener(0, onSafeClick = { acceptClickListener() })
        dialogBinding.secondaryButton.setSafeClickListener(0, onSafeClick = {
            dialog.dismiss()
            rejectClickListener()
        })
        return dialog
    }
    /**
     * Decides whether the OCR form is shown for the current service by testing its view's
     * ocrInputs with checkRequestOcrInputs. Every step of the !! chain, including ocrInputs and
     * its name, must be non-null. Other services return false.
     */
    fun showOcrForm(mainViewModel: MainViewModel):Boolean{

        when(mainViewModel.currentService.value){
            "document"->{
              return  checkRequestOcrInputs(mainViewModel.apiDataResponseModel.data!!.pendingSteps!!.documentView!!.ocrInputs)
            }
            "address"->{
                return  checkRequestOcrInputs( mainViewModel.apiDataResponseModel.data!!.pendingSteps!!.addressView!!.ocrInputs)
            }
            "document_two"->{
                return  checkRequestOcrInputs( mainViewModel.apiDataResponseModel.data!!.pendingSteps!!.documentTwoView!!.ocrInputs)
            }
        }
        return  false
    }

    /**
     * The document type, as the request names it, whose translated name is label; null when no
     * type's name is label. Types that share a name give the first one listed here.
     */
    fun getTypeValue(translations: List<Translations>, label: String): String? {
        // The search order of this list decides which type wins when two types share a translated
        // label.
        val types = listOf(
            "passport", "id_card", "driving_license", "credit_or_debit_card", "utility_bill",
            "bank_statement", "rent_agreement", "employer_letter", "insurance_agreement", "tax_bill",
            "cpr_smart_card_reader_copy", "e_commerce_receipt", "lease_agreement", "insurance_card",
            "birth_certificate", "credit_card_statement", "insurance_policy", "bank_letter_receipt",
            "salary_slip", "property_tax", "proof_of_address", "envelope", "any", "handwritten",
            "printed", "permanent_residence_permit"
        )
        // Labels are compared exactly as getTranslationFromText returns them, including the
        // trailing space that server translations carry. So "Passport " can match where "Passport"
        // does not. With no translations every label is " ", and " " returns "passport".
        return types.firstOrNull { getTranslationFromText(it, translations) == label }
    }

    /**
     * Country groups read from the asset countries.json ({"group": [{"code": ...}, ...]}); null
     * when the asset is missing or unreadable.
     */
    fun readCountriesFromRaw(context: Context): Map<String, ArrayList<CountryCodeModel>>? {
        return try {
            val json = context.assets.open("countries.json").use { stream ->
                stream.bufferedReader().use(BufferedReader::readText)
            }
            // The TypeToken keeps the map's generic types so that each group parses into
            // CountryCodeModel items. Any read or parse failure is caught, printed and turned into
            // null.
            val type = object : TypeToken<HashMap<String, ArrayList<CountryCodeModel>>>() {}.type
            Gson().fromJson<HashMap<String, ArrayList<CountryCodeModel>>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The phone service as the merchant's request gave it; null when the request has none.
     */
    fun fetchServiceDetail(): Any? = DataClass.requestObject.phone

    /**
     * The country of the merchant's request (ISO code, empty when none was given).
     */
    fun getAccountCountry(): String = DataClass.requestObject.country

}
