/*
 * Builds a retry request for a verification and sends it through the repository, exposing the
 * outcome as LiveData. serviceRetryApi writes request_id, service_name and source into an org.json
 * object and logs it via SocketIOManager. Then, on the IO dispatcher, it converts the object to a
 * Gson tree with SPUtils and passes it to retryServiceById, together with the auth value and the
 * result holder.
 */
package com.sp.shuftipro_sdk.viewModels

import provider.RepositoryProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.SocketIOManager
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 *This view model is used to handle retry services
 */
class RetryViewModel : ViewModel() {

    val _serviceRetryApiResponse: MutableLiveData<ShuftiResult<ServiceRetryResponse>> =
        MutableLiveData()
    val serviceRetryApiResponse: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
        get() = _serviceRetryApiResponse

    private val repository = RepositoryProvider.provideRepository()

    fun serviceRetryApi(
        authObj: String,
        requestId: String,
        services: List<String>,
        currentService: String,
        isServiceRetry: Boolean
    ) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray(services)
        jsonObject.put("request_id", requestId)
        // With isServiceRetry true, service_name is the single currentService string; otherwise it
        // is an array of every entry in services, such as ["a","b"], so the JSON type of this key
        // depends on the flag.
        if (isServiceRetry) {
            jsonObject.put("service_name", currentService)
        } else {
            jsonObject.put("service_name", jsonArray)
        }
        jsonObject.put("source", "user")

        val socket = SocketIOManager.socket
        SocketIOManager.logEvent("SPMOB75", jsonObject.toString())

        viewModelScope.launch(Dispatchers.IO) {
            val json = SPUtils.jsonToGson(jsonObject)
            repository.retryServiceById(
                authObj,
                json,
                _serviceRetryApiResponse
            )
        }
    }
}
