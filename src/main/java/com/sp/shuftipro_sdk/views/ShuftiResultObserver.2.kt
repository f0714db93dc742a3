package com.sp.shuftipro_sdk.views

import android.widget.Toast
import app.support.SocketIOManager
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import io.socket.client.Socket
import org.json.JSONObject

/**
 * Handles only null or ShuftiResult values; any other type makes the cast throw
 * ClassCastException.
 */
class ShuftiResultObserver(private val activity: ShuftiProMainActivity) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Loading and null are ignored on purpose; only Success and Error cause logging and a
        // toast.
        when (val result = data as ShuftiResult?) {
            is ShuftiResult.Loading -> {
            }
            is ShuftiResult.Success -> {
                val socket: Socket = SocketIOManager.socket
                // Logs the success payload, serialized to JSON, under the same code as errors.
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB81",
                    JSONObject(Gson().toJson(result.data)).toString()
                )
                Toast.makeText(
                    activity,
                    SPUtils.fetchPhraseAgainstID(activity.viewModel.translations, "1369"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is ShuftiResult.Error -> {
                // Hide the loader before reporting, so the error toast isn't shown over a spinner.
                activity.viewModel.showLoading(false)
                val e=result.exception
                val socket: Socket = SocketIOManager.socket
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
