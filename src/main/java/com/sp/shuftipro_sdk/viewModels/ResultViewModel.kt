/*
 * Requests the final verification result for one reference and exposes it as LiveData, alongside
 * three preset asset URIs for the failed, accepted and pending result icons. getFinalResult builds
 * a JSON body, logs it through SocketIOManager, then calls the repository on the IO dispatcher,
 * passing the private MutableLiveData so the response surfaces in
 * finalVerificationResultApiResponse.
 */
package com.sp.shuftipro_sdk.viewModels

import provider.RepositoryProvider
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.SocketIOManager
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class ResultViewModel : ViewModel() {



    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //  Mutable Live Data
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    val verificationFailedLoader = MutableLiveData("file:///android_asset/result_cross.svg")
    val verificationAcceptLoader = MutableLiveData("file:///android_asset/result_tick.svg")
    val verificationPendingLoader = MutableLiveData("file:///android_asset/result_like.svg")

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //  Mutable Live Data
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    private val _finalVerificationResultApiResponse: MutableLiveData<ShuftiResult<JsonObject>> =
        MutableLiveData<ShuftiResult<JsonObject>>()
    /**
     * Read-only view of the result, so screens can observe it but cannot set it themselves.
     */
    val finalVerificationResultApiResponse: LiveData<ShuftiResult<JsonObject>>
        get() = _finalVerificationResultApiResponse

    private val repository = RepositoryProvider.provideRepository()


    fun getFinalResult(authToken: String, ref : String ) {
        // The body carries only the reference; for example, ref "abc" yields {"reference":"abc"}.
        val body = JsonObject().apply {
            addProperty("reference", ref)
        }
        val socket = SocketIOManager.socket
        SocketIOManager.logEvent(
            "SPMOB71",
           body.toString()
        )
        // Launched in viewModelScope, so the call is cancelled when the ViewModel is cleared; the
        // repository call starts on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitJson(
                authToken,
                body,
                _finalVerificationResultApiResponse
            )
        }
    }
}
