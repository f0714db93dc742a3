/*
 * Handles the verification-status request result. Loading is ignored. Success sends the payload to
 * the socket log and passes the typed result to the view model's handleVerificationApiResponse.
 * Error hides the loader, records a "VERIFICATION_STATUS" exception in the view model, logs the
 * exception and toasts its message.
 */
package com.sp.shuftipro_sdk.views

import android.widget.Toast
import app.support.SocketIOManager
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import org.json.JSONObject

class VerificationStatusObserver(private val activity: ShuftiProMainActivity) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Casting a null or non-wrapper value throws before anything is logged.
        val verificationStatusApiResponse = value as ShuftiResult<*>
        SPUtils.printLog(TAG, "verificationStatusApiResponse:$verificationStatusApiResponse")
        when (verificationStatusApiResponse) {
            is ShuftiResult.Loading -> {
            }

            is ShuftiResult.Success -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB59",
                    JSONObject(Gson().toJson(verificationStatusApiResponse.data)).toString()
                )
                // Unchecked cast: only the Success case is known, and the payload type
                // VerificationStatusResponse is assumed, not verified until it is read.
                @Suppress("UNCHECKED_CAST")
                activity.viewModel.handleVerificationApiResponse(verificationStatusApiResponse as ShuftiResult.Success<VerificationStatusResponse>)
            }

            is ShuftiResult.Error -> {
                // The loader is hidden even though this observer never shows it in the Loading
                // branch.
                activity.viewModel.showLoading(false)
                val exception = verificationStatusApiResponse.exception
                activity.viewModel.isException =
                    ExceptionModel(true, "VERIFICATION_STATUS")
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB59",
                    JSONObject(Gson().toJson(exception)).toString()
                )
                Toast.makeText(activity, exception.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
