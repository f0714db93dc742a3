/*
 * Drives a code-verification flow: it sends a code, verifies it, declines the request and posts
 * OCR fields, exposing each server result as read-only LiveData. Every request method first logs
 * its payload through the socket manager. It then launches a coroutine in viewModelScope that
 * hands the payload and the matching backing MutableLiveData to the shared repository. The UI
 * observes the four public fields, and setNullValues resets two of them between attempts.
 */
package com.sp.shuftipro_sdk.viewModels

import provider.RepositoryProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ShuftiRepositoryImp
import app.support.SocketIOManager
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneViewModel : ViewModel() {

    private val repository: ShuftiRepositoryImp = RepositoryProvider.provideRepository()
    var selectedInput = ""

    /**
     * The repository receives these private mutable holders; the getters below expose them as
     * LiveData, so observers can read results but not write them.
     */
    private val _postOcrApiResponse = MutableLiveData<ShuftiResult<OcrRequestResponse>>()
    private val _sendCodeResponse = MutableLiveData<ShuftiResult<ServiceRetryResponse>>()
    private val _declineRequestResponse = MutableLiveData<ShuftiResult<VerifyOtpResponse>>()
    private val _verifyCodeResponse = MutableLiveData<ShuftiResult<VerifyOtpResponse>>()
    val declineRequestResponse: LiveData<ShuftiResult<VerifyOtpResponse>>
        get() = _declineRequestResponse
    val postOcrApiResponse: LiveData<ShuftiResult<OcrRequestResponse>>
        get() = _postOcrApiResponse
    val sendCodeResponse: LiveData<ShuftiResult<ServiceRetryResponse>>
        get() = _sendCodeResponse
    val verifyCodeResponse: LiveData<ShuftiResult<VerifyOtpResponse>>
        get() = _verifyCodeResponse

    fun onClear() {
        this.onCleared()
    }


    /**
     * The launch uses viewModelScope's default main dispatcher, while the other three requests run
     * on Dispatchers.IO.
     */
    fun postOcrFields(ocrObject: JsonObject, authToken: String) {

        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB46",
            ocrObject.toString()
        )
        viewModelScope.launch {
            repository.requestOcr(authToken, ocrObject, _postOcrApiResponse)
        }
    }

    fun sendCode(otpType: String, requestID: String) {

        // The same map is logged first and then sent, so the log always matches the submitted
        // payload; source is fixed to "user" here and in the other two requests.
        val payloadMap = HashMap<String, String>()
        payloadMap["request_id"] =requestID
        payloadMap["source"]="user"

        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB46",
           SPUtils.hashMapToJson(payloadMap).toString()
        )
        viewModelScope.launch(Dispatchers.IO) {
         repository.submitFormFields(otpType,payloadMap, _sendCodeResponse)
        }
    }

    /**
     * Clears the caller's flag and replaces the last verify and send results with successes whose
     * fields are all null. An observer attaching later then gets this empty value instead of
     * replaying the previous server response.
     */
    fun setNullValues(liveData: MutableLiveData<Boolean>) {
        liveData.value = null
        _verifyCodeResponse.value = ShuftiResult.Success(VerifyOtpResponse(null, null, null))
        _sendCodeResponse.value = ShuftiResult.Success(ServiceRetryResponse(null, null, null))
    }

    fun verifyCode(requestID: String, code: String, verifyType:String) {

        val payloadMap = HashMap<String, String>()
        payloadMap["request_id"] =requestID
        payloadMap["source"]="user"
        // For example, request "r1" with code "1234" sends request_id r1, source user and
        // verification_code 1234.
        payloadMap["verification_code"]=code

        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB46",
            SPUtils.hashMapToJson(payloadMap).toString()
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadDocument(verifyType,payloadMap, _verifyCodeResponse)
        }
    }

    fun declineRequest(otpType: String, requestID: String) {
        val declineMap = HashMap<String, String>()
        declineMap["request_id"] =requestID
        declineMap["source"]="user"
        // Only the exact type "email_decline" is logged under SPMOB84; every other otpType is
        // logged under SPMOB83, but all types use the same map and the same upload call.
        if(otpType == "email_decline") {
            SocketIOManager.SocketActions.sendDetailedLog(
                "SPMOB84",
                SPUtils.hashMapToJson(declineMap).toString())
        } else {
            SocketIOManager.SocketActions.sendDetailedLog(
                "SPMOB83",
                SPUtils.hashMapToJson(declineMap).toString())
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadForm(otpType, declineMap, _declineRequestResponse)
        }

    }


}
