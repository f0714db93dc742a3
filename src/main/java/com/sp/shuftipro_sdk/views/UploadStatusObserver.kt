/*
 * Handles the upload-status request result. Loading posts the upload loading label and shows the
 * spinner from a coroutine on the activity's lifecycle scope. Success logs the payload and chains
 * straight into the service-status request. Error hides the loader, logs the exception and toasts
 * its message.
 */
package com.sp.shuftipro_sdk.views

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.support.SocketIOManager
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class UploadStatusObserver(private val activity: ShuftiProMainActivity) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val serviceUploadStatusApiResponse = value as ShuftiResult<*>
        SPUtils.printLog(TAG, serviceUploadStatusApiResponse.toString())
        when (serviceUploadStatusApiResponse) {
            is ShuftiResult.Loading -> {
                // A launch on lifecycleScope runs on the main dispatcher and is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch {
                    activity.viewModel.loadingTextAndIcon.postValue(
                        "SHOW_UPLOAD_LOADING"
                    )
                    activity.viewModel.showLoading(true)
                }
            }

            is ShuftiResult.Success -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB46",
                    JSONObject(Gson().toJson(serviceUploadStatusApiResponse.data)).toString()
                )
                // A successful upload does not end the flow: the service-status request starts
                // next, and nothing here hides the loader.
                activity.viewModel.getServiceStatusApi()
            }

            is ShuftiResult.Error -> {
                // Unlike the other request errors, no isException tag is set here, so only the log
                // and the toast report the failure.
                activity.viewModel.showLoading(false)
                val exceptionModel = serviceUploadStatusApiResponse.exception
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB46",
                    JSONObject(Gson().toJson(exceptionModel)).toString()
                )
                Toast.makeText(activity, exceptionModel.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
