/*
 * Sends a service payload to the repository as a JSON body wrapped in ProgressRequestBody, so
 * upload progress is posted to updatePercentage on the main thread. Before the request, proof and
 * additional_proof under the current service key are blanked and the object is logged under
 * SPMOB46. The body was serialized earlier, so only the logged copy loses these fields. The
 * response goes to _postServiceApiResponse.
 */
package com.sp.shuftipro_sdk.viewModels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.support.SocketIOManager
import network.ProgressListener
import network.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun MainViewModel.uploadService(
    serviceObject: JSONObject,
    authToken: String,
    updatePercentage: MutableLiveData<Int>
) {

    val requestBody: RequestBody =
        serviceObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

    val data = updatePercentage

    val progressListener: ProgressListener = object : ProgressListener {

        override fun onProgressUpdate(percentage: Int) {
            //update percentage on UI thread
            Handler(Looper.getMainLooper()).post { data.postValue(percentage) }
        }
    }

    val progressRequestBody =
        ProgressRequestBody(requestBody, progressListener)

    // Runs only when the object has a member named by currentService.value; getJSONObject throws
    // if that member is not a JSON object.
    if (serviceObject.has(currentService.value)) {

        //remove binaries for logging
        if (serviceObject.getJSONObject(currentService.value).has("proof")) {
            serviceObject.getJSONObject(currentService.value).put(
                "proof",
                ""
            )
        }
        if (serviceObject.getJSONObject(currentService.value).has("additional_proof")) {
            serviceObject.getJSONObject(currentService.value).put(
                "additional_proof",
                ""
            )
        }


    }

    SocketIOManager.SocketActions.sendDetailedLog(
        "SPMOB46",
        serviceObject.toString()
    )

    repository.requestService(
        authToken,
        progressRequestBody,
        _postServiceApiResponse
    )
}
