/*
 * Drives a verification flow. It builds the auth header, fetches the encrypted request id and
 * verification data, and polls service and verification status. It turns each result into a screen
 * key on nextScreen for the UI to observe. Every call to the repository is handed one of the
 * private MutableLiveData fields, and its read-only view is exposed below. Order of services is
 * kept by services, tempServices and serviceCount, which setHeaderValue and nextScreenService
 * advance together. Progress is logged through SocketIOManager, which is connected in init with
 * viewModelScope.
 */
package com.sp.shuftipro_sdk.viewModels

import provider.RepositoryProvider
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.NetworkLiveData
import app.support.SocketIOManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.SupportedLanguages
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.Reason
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class MainViewModel : ViewModel() {
    /**
     * Service names for this run in the order they are visited; serviceCount steps through it and
     * tempServices holds the ones still pending.
     */
    var services = arrayListOf<String>()
    var backSideProofsRequired = hashMapOf<String,Boolean>()
    var backSideProofsRequiredLiveData: MutableLiveData<HashMap<String, Boolean>> = MutableLiveData()
    private val _encryptedId = MutableLiveData<ShuftiResult<EncryptedID>>()
    /**
     * Result fields such as _encryptedId and _verificationDataApiResponse are passed to this
     * repository's calls instead of the calls returning values.
     */
    internal val repository = RepositoryProvider.provideRepository()
    val ocrFetchException = MutableLiveData(false)

    // Loader and Header Footer Visibility
    val showHeader = MutableLiveData(false)
    val showFooter = MutableLiveData(false)
    val showLoader = MutableLiveData(false)
    val showHelpDialog = MutableLiveData(false)
    val uploadIndication = MutableLiveData(false)
    val isEmailVerification = MutableLiveData(false)
    val showExitDialog = MutableLiveData(false)

    var deoDeclineReasons = MutableLiveData<Reason>()
    var verificationRequestResultValue = MutableLiveData("")
    var bgChecksDeclineReason = MutableLiveData("")

    // Service Status
    val serviceRetry = MutableLiveData(false)
    val serviceRetryReasons = MutableLiveData<List<String>>(arrayListOf())

    var uploadServiceObject: JSONObject? = null
    var releaseMemory = MutableLiveData(false)
    var updatePercentage = MutableLiveData(0)
    var zoomableImageLiveData: MutableLiveData<Bitmap> = MutableLiveData()

    // Navigation State
    val serviceCount = MutableLiveData(1)
    /**
     * Full Authorization header value chosen in init; stays empty when neither an access token nor
     * both client id and secret are present.
     */
    var authToken: String = ""
    val currentService = MutableLiveData("")
    var orignalValueSelectedSupportedType: String = ""
    var nextScreen: MutableLiveData<String> = MutableLiveData("")
    lateinit var monitorLiveConnection: NetworkLiveData
    var encryptedIDValue: String = ""
    var selectedCountryPhraseId: String = ""
    var selectedSupportedType: String = ""
    var selectedCountry: String = ""
    var selectedCountryCode: String = ""
    var apiDataResponseModel: VerificationData = VerificationData()
    var translations: List<Translations> = arrayListOf()
    var didMerchantGaveCountry = false
    var pendingSteps: PendingSteps = PendingSteps()
    val sortedArray = arrayListOf<String>(
        "email_verify", "phone", "document", "document_two", "address", "consent", "face", "background_checks"
    )
    /**
     * Bound to the main looper, so the delayed polling blocks below start on the main thread
     * before switching dispatcher.
     */
    var handler = Handler(Looper.getMainLooper())
    val verificationFailedLoader = MutableLiveData("file:///android_asset/result_cross.svg")
    /**
     * Once a final verification result has arrived this is true, and handleServiceApiResponse then
     * returns without scheduling or navigating.
     */
    var hasVerificationResponseApiResponseData = false
    /**
     * Head is the current service; setHeaderValue drops it as the flow advances and a retry in
     * nextScreenService resumes from it.
     */
    var tempServices: ArrayList<String> = arrayListOf()
    /**
     * Guards startPoling so that only one delayed poll is pending at a time.
     */
    var isPolingStarted = false
    var onlyBgChecks = false
    /**
     * Milliseconds between polls, that is 10 s.
     */
    var polingDelay: Long = 10000
    var isConsentDialogPopup: MutableLiveData<Boolean> = MutableLiveData()
    var isException: ExceptionModel = ExceptionModel()
    /**
     * Key for which loading text and icon to show, switched to SHOW_VERIFICATION_LOADING once
     * services move on.
     */
    var loadingTextAndIcon = MutableLiveData("SHOW_PLEASE_WAIT_LOADING")

    private val _helpApiResponse = MutableLiveData<ShuftiResult<ServiceRetryResponse>?>()
    private val _verificationStatusApiResponse = MutableLiveData<ShuftiResult<VerificationStatusResponse>?>()
    private val _serviceStatusApiResponse = MutableLiveData<ShuftiResult<ServiceStatusResponse>?>()
    private val _verificationDataApiResponse = MutableLiveData<ShuftiResult<VerificationData>?>()
    private val _consentStatusApiResponse = MutableLiveData<ShuftiResult<ConsentData>?>()
    internal val _postServiceApiResponse = MutableLiveData<ShuftiResult<ServiceRequestResponse>?>()
    internal val _postCrashReportResponse = MutableLiveData<ShuftiResult<ServiceRetryResponse>?>()

    lateinit var resultCallBack: ShuftiVerifyListener
    var languageChange = false
    val encryptedId: LiveData<ShuftiResult<EncryptedID>> get() = _encryptedId
    var userSelectedLanguage: SupportedLanguages? = null
    val consentStatusApiResponse: LiveData<ShuftiResult<ConsentData>?> get() = _consentStatusApiResponse
    val helpApiResponse: LiveData<ShuftiResult<ServiceRetryResponse>?> get() = _helpApiResponse
    val postCrashReportResponse: LiveData<ShuftiResult<ServiceRetryResponse>?> get() = _postCrashReportResponse
    val postServiceApiResponse: LiveData<ShuftiResult<ServiceRequestResponse>?> get() = _postServiceApiResponse
    val serviceStatusApiResponse: LiveData<ShuftiResult<ServiceStatusResponse>?> get() = _serviceStatusApiResponse
    val verificationStatusApiResponse: LiveData<ShuftiResult<VerificationStatusResponse>?> get() = _verificationStatusApiResponse
    val verificationDataApiResponse: LiveData<ShuftiResult<VerificationData>?> get() = _verificationDataApiResponse

    /**
     * A bearer token wins over client credentials; otherwise Basic auth is built from
     * "clientId:secret" with NO_WRAP so the header has no trailing newline, e.g. "a" and "b" give
     * "Basic YTpi".
     */
    init {
        when {
            !DataClass.authObject.accessToken.isNullOrEmpty() -> {
                authToken = "Bearer ${DataClass.authObject.accessToken}"
            }
            DataClass.authObject.clientId.isNotEmpty() && DataClass.authObject.secret.isNotEmpty() -> {
                authToken = "Basic ${Base64.encodeToString("${DataClass.authObject.clientId}:${DataClass.authObject.secret}".toByteArray(), Base64.NO_WRAP)}"
            }
        }
        // Fills the lateinit listener that onResultCallback later calls.
        resultCallBack = DataClass.shuftiVerifyListener


        SocketIOManager.socket
        // The scope is handed over before connecting, so the socket manager has viewModelScope
        // when the connection starts.
        SocketIOManager.SocketActions.setLifecycleCoroutineScope(viewModelScope)
        SocketIOManager.SocketActions.connectSocket()

    }

    /**
     * Sets the response status to encryptedIDValue before reconnecting, so this is meant to run
     * after the encrypted id is known.
     */
    fun connectAndEmitFirstLog(){
        SocketIOManager.SocketActions.setResponseStatus(encryptedIDValue)
        SocketIOManager.SocketActions.connectSocket()
    }

    /**
     * Replaces the process-wide handler and chains to the one found at call time, so calling this
     * twice makes the second wrapper run the first one too.
     */
    fun crashReport() {
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            val report = viewModelScope.launch(Dispatchers.IO) {
                val exceptionDetails = exception.stackTraceToString()
                // The literal "null" is sent when no id has been fetched yet.
                val encryptedID = if (encryptedIDValue.isNotEmpty()) {
                    encryptedIDValue
                } else {
                    "null"
                }
                val clientId = DataClass.authObject.clientId
                repository.crashReport(encryptedID, clientId, exceptionDetails, _postCrashReportResponse)
            }
            // The report gets three seconds, as its result is posted on the main thread, which
            // may be the one that crashed; then the previous handler ends the process.
            runBlocking { withTimeoutOrNull(3000) { report.join() } }
            previousHandler?.uncaughtException(thread, exception)
        }
    }

    /**
     * Status values are strings "1" or "0"; when neither side is required the front is treated as
     * required, and a mode containing "any" is checked before image_only and video_only, e.g.
     * front "1", back "0", mode "video_only" gives FRAG_VIDEO.
     */
    fun afterSupportedTypeSelection() {
        var hasFront = SPUtils.getServiceLevelStatus(true, pendingSteps, currentService.value!!)
        val hasBack = SPUtils.getServiceLevelStatus(false, pendingSteps, currentService.value!!)
        if (hasFront == "0" && hasBack == "0") { hasFront = "1" }
        val type = SPUtils.getServiceLevelModeStatus(pendingSteps, currentService.value!!)

        nextScreen.value = when {
            hasFront == "1" && hasBack == "1" -> "FRAG_PROOF_SELECTION"
            hasFront == "1" && hasBack == "0" && type.contains("any") -> "FRAG_PROOF_SELECTION"
            hasFront == "1" && hasBack == "0" && type.contains("image_only") -> "FRAG_CAMERA"
            hasFront == "1" && hasBack == "0" && type.contains("video_only") -> "FRAG_VIDEO"
            hasFront == "0" && hasBack == "1" -> "FRAG_UPLOAD"
            else -> "FRAG_CAMERA"
        }
    }

    /**
     * The flag is set before the request starts, so it is already true when the new verification
     * data is delivered.
     */
    fun changeLanguageApi(languageCode : String) {
        languageChange = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchVerificationData(encryptedIDValue, languageCode, _verificationDataApiResponse)
        }
    }

    /**
     * With an id, verification data is fetched directly; without one, the encrypted id has to be
     * obtained first.
     */
    fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            if (encryptedIDValue.isNotEmpty()) {

                SocketIOManager.SocketActions.sendDetailedLog("SPMOB44", encryptedIDValue)
                repository.getVerification(encryptedIDValue, _verificationDataApiResponse)

            } else {
                fetchEncryptedIDApi()
            }
        }
    }

    /**
     * The wrapped request_object JSON is built only for the SPMOB42 log; the repository receives
     * the merchant object itself.
     */
    fun fetchEncryptedIDApi() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestObject = JSONObject().apply {
                    put("request_object", JSONObject(Gson().toJson(DataClass.merchantRequestObject).toString()))

                }
                val mJson = requestObject
                SocketIOManager.SocketActions.sendDetailedLog("SPMOB42", mJson.toString())
                repository.getEncryptedId(authToken.toString(), DataClass.merchantRequestObject, _encryptedId)
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Asks about the current service with source "user"; runs on viewModelScope's default main
     * dispatcher.
     */
    fun getServiceStatusApi() {
        val mJSON = JSONObject()
        mJSON.put("current_retry_service", currentService.value)
        mJSON.put("source", "user")

        SocketIOManager.SocketActions.sendDetailedLog("SPMOB48", "Current Service: ${currentService.value}")

        viewModelScope.launch {
            repository.getServiceStatus(encryptedIDValue, authToken.toString(),
                SPUtils.jsonToGson(mJSON), _serviceStatusApiResponse)
        }
    }

    fun getVerificationStatusApi() {
        SocketIOManager.SocketActions.sendDetailedLog("SPMOB59", "")
        viewModelScope.launch {
            repository.getVerificationStatus(encryptedIDValue, authToken.toString(), _verificationStatusApiResponse)
        }
    }

    fun startPoling() {
        // Schedules one poll at a time: calls while one waits do nothing unless
        // isException.status is set.
        if (!isPolingStarted || isException.status) {
            isPolingStarted = true
            // The flag is cleared when the delayed block runs, not when it is posted, so a call
            // made during the 10 s wait schedules nothing unless isException.status is set.
            handler.postDelayed({
                isPolingStarted = false
                viewModelScope.launch(Dispatchers.IO) {
                    if (encryptedIDValue.isNotEmpty()) {
                        val doesHaveEmail = SPUtils.getServiceLevelStatus(true, pendingSteps, "email_verify")
                        val doesHavePhone = SPUtils.getServiceLevelStatus(true, pendingSteps, "phone")
                        // An empty services list never counts as done here, even though
                        // isAllServicesDone alone returns true for it.
                        val doesHaveOtherServices = isAllServicesDone() && services.size > 0

                        // Verification status is polled while email or phone is pending or once
                        // every service is done. Otherwise service status is polled.
                        if (doesHaveEmail == "1" || doesHavePhone == "1" || doesHaveOtherServices) {
                            getVerificationStatusApi()
                        } else {
                            getServiceStatusApi()
                        }
                    } else {
                        fetchEncryptedIDApi()
                    }
                }
            }, polingDelay)
        }
    }

    /**
     * Polling is rescheduled before the result is inspected, so it keeps running whether the flow
     * goes to retry, OCR or the next service.
     */
    fun handleServiceApiResponse(result: ShuftiResult.Success<ServiceStatusResponse>) {
        SPUtils.printLog(TAG, "ServiceApiResponse")
        val responseData = result.data
        if (hasVerificationResponseApiResponseData) {
            return
        }
        startPoling()

            if (responseData.requestRetry) {

                serviceRetry.value = true
                SPUtils.printLog(TAG,"hasRetry")
                // The reasons shown on FRAG_RETRY come from initialVerificationReasons and are
                // also logged with the current service.
                serviceRetryReasons.value = responseData.initialVerificationReasons
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("current_service",currentService.value)
                    jsonObject.put("retryDeclinedReasons",responseData.initialVerificationReasons)
                }
                catch (_: Exception){}

                SocketIOManager.SocketActions.sendDetailedLog("SPMOB56", jsonObject.toString())

                nextScreen.value = "FRAG_RETRY"

            }
            else {
                if (SPUtils.showOcrForm(this)) {

                    SocketIOManager.SocketActions.sendDetailedLog("SPMOB50", "")

                    nextScreen.value = "FRAG_OCR"
                    SPUtils.printLog(TAG,"hasOCR")
                } else {
                    // Posted rather than set, so the new loading key is applied on the main thread
                    // after this call returns.
                    loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                    nextScreenService(false)
                    SPUtils.printLog(TAG,"NextScreen")

                }
            }

    }

    /**
     * A response without data is not final: the flag stays false and startPoling is posted after
     * polingDelay, which adds its own delay, so the next request comes about 10000 + 10000 = 20000
     * ms later.
     */
    fun handleVerificationApiResponse(result: ShuftiResult.Success<VerificationStatusResponse>) {
        val responseData = result.data
        if (responseData.data == null) {
            hasVerificationResponseApiResponseData = false
            handler.postDelayed({ startPoling() }, polingDelay)
        } else {
            hasVerificationResponseApiResponseData = true
            showHeader.value = false
            when {
                // A retry clears the final-result flag so service polling can resume, replaces
                // services with retryServices and resets serviceCount to 0 with the first retry
                // service as current.
                responseData.data?.hasRetry == true -> {
                    hasVerificationResponseApiResponseData = false
                    serviceRetry.value = false
                    deoDeclineReasons.value = responseData.data?.reason
                    services = responseData.data!!.retryServices
                    if (services.size > 0) {
                        currentService.value = services[0]
                        serviceCount.value = 0
                    }
                    nextScreen.value = "FRAG_RETRY"
                }
                else -> {
                    deoDeclineReasons.value = responseData.data?.reason
                    // showResults "0" always wins with "request.pending"; otherwise the server
                    // status is used unless it is the empty string, and a null status is not equal
                    // to "" so null is posted.
                    verificationRequestResultValue.postValue(when {
                        apiDataResponseModel.data?.request?.showResults == "0" -> "request.pending"
                        responseData.data?.status != "" -> responseData.data?.status
                        else -> "verification.declined"
                    })
                    nextScreen.value = "FRAG_RESULT"
                }
            }
        }
    }

    /**
     * True once serviceCount exceeds the list size, e.g. count 4 with 3 services; the !! throws if
     * serviceCount holds null.
     */
    fun isAllServicesDone(): Boolean {
        return serviceCount.value!! > services.size
    }

    // Advances to the next service and logs the services still pending.
    internal fun setHeaderValue() {
        val count = serviceCount.value!!
        val nextCount = count + 1
        serviceCount.value = nextCount
        // count equals nextCount - 1, so this bound keeps services[count] inside the list.
        if (nextCount <= services.size) {
            currentService.value = services[count]
            // On the first advance the head of tempServices is the service just chosen, so it is
            // kept; later advances drop the previous head so the head stays the current service.
            if (nextCount != 1) {
                tempServices.removeAt(0)
            }
            SocketIOManager.SocketActions.sendDetailedLog("SPMOB62", tempServices.toString())
        }
    }

    /**
     * Launched on viewModelScope's main dispatcher, so LiveData can be set with value here; it
     * chooses the current service and then maps it to a screen key, or "" for unknown names.
     */
    fun nextScreenService(hasRetry: Boolean) {
        viewModelScope.launch {
            if (hasRetry) {
                // A retry resumes at the head of tempServices (the current service), falling back
                // to consent when the list is empty.
                currentService.value = if (tempServices.isNotEmpty()) {
                    tempServices.first()
                } else {
                    "consent"
                }
            } else {
                setHeaderValue()
                // Stepping past the last service always lands on consent.
                if (isAllServicesDone()) {
                    currentService.value = "consent"
                }
            }

            when (currentService.value) {
                "document", "document_two", "address" -> {
                    // Document and address services record the selected supported type from the
                    // pending step SPUtils returns, or "" when there is none.
                    orignalValueSelectedSupportedType =
                        SPUtils.getPendingStepsPosition(pendingSteps)?.selectedSupportedType ?: ""
                }
                "background_checks" -> {
                    val declinedReason = deoDeclineReasons.value?.declined_background_checks_reason
                    if (!declinedReason.isNullOrEmpty()) {
                        bgChecksDeclineReason.postValue(declinedReason.toString())
                    }
                    // Same order of precedence as in processBGChecks: pending first, then declined
                    // if a reason exists, else the background-checks result.
                    verificationRequestResultValue.postValue(when {
                        apiDataResponseModel.data?.request?.showResults == "0" -> "request.pending"
                        !declinedReason.isNullOrEmpty() -> "verification.declined"
                        else -> "request.bg_checks"
                    })
                }
            }

            nextScreen.value = when (currentService.value) {
                "email_verify" -> "FRAG_EMAIL_VERIFICATION"
                "consent" -> "FRAG_CONSENT"
                "document" -> "FRAG_DOC_TYPE"
                "document_two" -> "FRAG_DOC_TWO"
                "address" -> "FRAG_DOC_SUPPORTS"
                "phone" -> "FRAG_PHONE"
                "face" -> "FRAG_FACE"
                "background_checks" -> "FRAG_RESULT"
                else -> ""
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Used when the encrypted id response already carries a background-checks outcome; it posts
     * the decline reason if there is one and goes straight to FRAG_RESULT.
     */
    fun processBGChecks(encryptedID: EncryptedID) {
        if (encryptedID.declined_reason != null) {
            bgChecksDeclineReason.postValue(encryptedID.declined_reason.toString())
        }
        verificationRequestResultValue.postValue(when {
            apiDataResponseModel.data?.request?.showResults == "0" -> "request.pending"
            encryptedID.event == "verification.accepted" -> "verification.accepted"
            else -> "request.bg_checks"
        })
        nextScreen.value = "FRAG_RESULT"
    }

    /**
     * releaseMemory is posted before the merchant listener is called with the final map.
     */
    fun onResultCallback(map: Map<String, Any>) {
        releaseMemory.postValue(true)
        resultCallBack.verificationStatus(map)
    }

    /**
     * The body is logged as JSON and then submitted on the IO dispatcher; its outcome arrives
     * through helpApiResponse.
     */
    fun sendHelpFeedback(body: HashMap<String, String>) {
        SocketIOManager.SocketActions.sendDetailedLog("SPMOB81", JSONObject(Gson().toJson(body)).toString())
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitFormMap(body, _helpApiResponse)
        }
    }

    /**
     * Stores the translated text from translations for the given string rather than the string
     * itself.
     */
    fun setSelectedType(string: String) {
        selectedSupportedType = SPUtils.getTranslationFromText(string, translations)
    }

    /**
     * These helpers post values, so they can be called from background threads and are applied
     * later on the main thread.
     */
    fun showHeaderAndFooter() {
        showHeader.postValue(true)
        showFooter.postValue(true)
    }

    fun hideHeaderAndFooter() {
        showHeader.postValue(false)
        showFooter.postValue(false)
    }

    fun showLoading(value: Boolean) {
        showLoader.postValue(value)
    }

    fun showHeader(value: Boolean) {
        showHeader.postValue(value)
    }

    fun showFooter(value: Boolean) {
        showFooter.postValue(value)
    }

    /**
     * Delegates on the IO dispatcher to the uploadService overload that takes the service object
     * first; progress is reported through the given updatePercentage.
     */
    fun uploadService(authToken: String, serviceObject: JSONObject, updatePercentage: MutableLiveData<Int>) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                uploadService(serviceObject, authToken, updatePercentage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the consent status for this request id with source "user"; the result arrives through
     * consentStatusApiResponse.
     */
    fun updateConsentApi(status: String) {
        val json = JsonObject()
        json.addProperty("request_id", encryptedIDValue)
        json.addProperty("consent_status", status)
        json.addProperty("source", "user")

        SocketIOManager.SocketActions.sendDetailedLog("SPMOB69", json.toString())

        viewModelScope.launch { repository.submitConsent(json, _consentStatusApiResponse) }
    }
}
