/*
 * Handles the service-status request result. Loading sets the verification loading label and shows
 * the spinner. Success sends the payload to the socket log and hands the typed result to the view
 * model. Error hides the loader, records the failure source in the view model's exception field,
 * logs the exception and toasts its message.
 */
package com.sp.shuftipro_sdk.views

import android.widget.Toast
import app.support.SocketIOManager
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import org.json.JSONObject

class ServiceStatusObserver(private val activity: ShuftiProMainActivity) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val response = value as ShuftiResult<*>
        SPUtils.printLog(TAG, "serviceStatusApiResponse:$response")
        when (response) {
            is ShuftiResult.Loading -> {
                // The label is set with postValue, which applies it asynchronously on the main
                // thread.
                activity.viewModel.loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                activity.viewModel.showLoading(true)
            }

            is ShuftiResult.Success -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB48",
                    JSONObject(Gson().toJson(response.data)).toString()
                )
                // The cast is unchecked: only the Success case is known, and the payload is
                // assumed to be a ServiceStatusResponse.
                @Suppress("UNCHECKED_CAST")
                activity.viewModel.handleServiceApiResponse(response as ShuftiResult.Success<ServiceStatusResponse>)
            }

            is ShuftiResult.Error -> {
                activity.viewModel.showLoading(false)
                // The "SERVICE_STATUS" tag tells this failure apart from the other requests' tags,
                // such as "VERIFICATION_STATUS" and "VERIFICATION_DATA".
                activity.viewModel.isException =
                    ExceptionModel(true, "SERVICE_STATUS")
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB48",
                    JSONObject(Gson().toJson(response.exception)).toString()
                )
                Toast.makeText(activity, response.exception.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
