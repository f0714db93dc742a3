/*
 * Reacts to the outcome of the consent request, which arrives as an untyped value and is cast to
 * the result wrapper and logged. On Success it sends the payload to the socket log and tells the
 * activity consent was declined when the reply message lacks "accepted". On Error it hides the
 * loader, logs the exception, may deliver the exit result and toasts the message.
 */
package com.sp.shuftipro_sdk.views

import android.widget.Toast
import app.support.SocketIOManager
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.utilities.SPUtils
import org.json.JSONObject

class ConsentObserver(private val activity: ShuftiProMainActivity) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any value that is not a result wrapper, including null, makes this cast throw.
        val grantConsentApiResponse = value as ShuftiResult<*>
        SPUtils.printLog(TAG, grantConsentApiResponse.toString())
        when (grantConsentApiResponse) {
            is ShuftiResult.Loading -> {
            }

            is ShuftiResult.Success -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB69",
                    JSONObject(Gson().toJson(grantConsentApiResponse.data)).toString()
                )
                val resultData = (grantConsentApiResponse.data as ConsentData)
                resultData.message?.let {
                    // A decline is a message without the exact substring "accepted", and the match
                    // is case-sensitive; a null message leaves the flow untouched.
                    if (!it.contains("accepted")) {
                        activity.onConsentDeclined()
                    }
                }
            }

            is ShuftiResult.Error -> {
                activity.viewModel.showLoading(false)
                val exception = grantConsentApiResponse.exception
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB69",
                    JSONObject(Gson().toJson(exception)).toString()
                )
                // The exit result is delivered only when the exit dialog flag is exactly true;
                // null or false skip it, but the toast still shows.
                if (activity.viewModel.showExitDialog.value == true) {
                    activity.viewModel.onResultCallback(activity.returnExitHashMap())
                }
                Toast.makeText(activity, exception.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
