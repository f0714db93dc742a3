/*
 * Two observers react to ShuftiResult values. ShuftiResultObserver handles the encrypted-ID
 * request. On loading it shows a please-wait loader. On success it either starts background checks
 * or stores the ID, logs it, calls connectAndEmitFirstLog and fetches the data API. On failure it
 * flags an ENCRYPTED_KEY exception and reports the error to the host callback.
 * HelpFeedbackObserver handles the help-feedback request, logging each outcome under SPMOB81 and
 * showing a translated toast.
 */
package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import app.support.SocketIOManager
import org.json.JSONObject
import android.widget.Toast
import io.socket.client.Socket

internal class ShuftiResultObserver(
    private val activity: ShuftiProMainActivity
) : (ShuftiResult<*>) -> Unit {
    override fun invoke(it: ShuftiResult<*>) {
        SPUtils.printLog(TAG, it.toString())
        when (it) {
            is ShuftiResult.Loading -> {
                activity.viewModel.loadingTextAndIcon.postValue("SHOW_PLEASE_WAIT_LOADING")
                activity.viewModel.showLoading(true)
            }
            is ShuftiResult.Success -> {
                val encryptedIDModel = it.data
                // The success payload must be an EncryptedID, or this cast throws. When background
                // checks apply, they replace the data-API path below.
                if (activity.checkBackgroundChecks(encryptedIDModel as EncryptedID)) {
                    activity.viewModel.processBGChecks(encryptedIDModel)
                } else {
                    // The extracted ID is stored first, so it is already set when it is logged and
                    // when getDataApi runs.
                    activity.viewModel.encryptedIDValue = SPUtils.extractEncryptedID(encryptedIDModel)
                    SocketIOManager.socketActions.sendDetailedLog("SPMOB42", JSONObject(Gson().toJson(it.data)).toString())
                    activity.viewModel.connectAndEmitFirstLog()
                    SPUtils.printLog(TAG, activity.viewModel.encryptedIDValue)
                    activity.getDataApi()
                }
            }
            is ShuftiResult.Error -> {
                activity.viewModel.showLoading(false)
                val exception = it.exception
                // Records the failure in the view model as an ENCRYPTED_KEY exception.
                activity.viewModel.isException = ExceptionModel(
                    true,
                    "ENCRYPTED_KEY"
                )
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB42",
                    JSONObject(Gson().toJson(exception)).toString()
                )
                // The exception message is parsed as JSON into the map handed to the host's result
                // callback.
                activity.viewModel.onResultCallback(
                    SPUtils.jsonToHashMap(exception.message.toString())
                )
            }
        }
    }
}

class HelpFeedbackObserver(private val activity: ShuftiProMainActivity) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // A null value falls to the empty else branch, and a value that is not a ShuftiResult
        // makes the cast throw.
        when (val result = data as ShuftiResult<*>?) {
            is ShuftiResult.Loading -> {
            }
            is ShuftiResult.Success -> {
                val socket: Socket? = SocketIOManager.socket
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB81",
                    JSONObject(Gson().toJson(result.data)).toString()
                )
                // Success only shows a toast and leaves loading as it is; the error branch below
                // also hides loading.
                Toast.makeText(
                    activity,
                    SPUtils.fetchPhraseAgainstID(activity.viewModel.translations, "1369"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is ShuftiResult.Error -> {
                activity.viewModel.showLoading(false)
                val e=result.exception
                val socket: Socket? = SocketIOManager.socket
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB81",
                    JSONObject(Gson().toJson(e)).toString()
                )
                Toast.makeText(
                    activity,
                    SPUtils.fetchPhraseAgainstID(activity.viewModel.translations, "1043"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
            }
        }
    }
}
