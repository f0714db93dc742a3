/*
 * Handles the detection WebSocket for the capture screen. Each reply is parsed into reqResponse. A
 * positive face reply ends detection at once. A positive document reply for the current side
 * records that frame's clear confidence in frameMap, starts the countdown if stopped, and asks for
 * the next result. Negative replies count a miss, may show the error key, and ask again. Closing
 * or failure clears the socket and connected flag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import app.support.SocketIOManager
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureSocketListener(private val fragment: AutoCaptureFragment) : WebSocketListener() {

    /**
     * OkHttp can call onClosing and then onClosed for one close, so handleOnSocketClosed may
     * receive the same reason twice.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        fragment.socket = null
        fragment.isSocketConnected = false
        fragment.handleOnSocketClosed(reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        fragment.socket = null
        fragment.isSocketConnected = false
        fragment.handleOnSocketClosed(reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        fragment.isSocketConnected = false
        fragment.socket = null
        // The failure log goes out at most once, guarded by isFailureLogSent, and only while the
        // fragment has an activity; the HTTP message is added when a response exists.
        if(fragment.activity!=null && !fragment.isFailureLogSent) {
            fragment.isFailureLogSent = true
            if (response != null) {
                SocketIOManager.socketActions.sendDetailedLog("SPMOB18", "onFailure: ${response.message}")
            } else {
                SocketIOManager.socketActions.sendDetailedLog("SPMOB18", "onFailure")
            }
        }
    }

    /**
     * Runs on OkHttp's socket thread, so UI work goes through runOnUiThread and frameMap writes
     * are synchronized against post-detection. getString throws JSONException when a key it reads
     * is missing.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        fragment.reqResponse = JSONObject(text)
        // captureIndex counts every reply, accepted or not.
        fragment.captureIndex++
        fragment.socketResponseMessage = fragment.reqResponse.getString("error_key")
        fragment.responseStatus = "received"

        // responseStatus was just set to "received", so the inner checks pass and only the current
        // service picks the branch.
        if (fragment.mainViewModel.currentService.value == "face") {
            if (fragment.responseStatus.equals("received", ignoreCase = true)) {
                fragment.socketResponseMessage = fragment.reqResponse.getString("error_key")

                if (fragment.reqResponse.getString("result").equals("true", ignoreCase = true)) {
                    fragment.postDetection()
                } else {
                    // A rejected face frame counts as a miss. The error appears only before a
                    // capture and while errors are enabled, and a message containing "accepted"
                    // shows nothing.
                    fragment.autoCaptureFalseCount++
                    if (!fragment.isCaptured && fragment.isToShowError) {
                        try {
                            // A missing message key throws here and is caught, so the reset and
                            // retry below still run.
                            val message = fragment.reqResponse.getString("message")
                            if (!message.contains("accepted")) {
                                val responseMessage = fragment.reqResponse.getString("error_key")
                                fragment.activity?.runOnUiThread {
                                    fragment.setErrorLayoutAnimation(
                                        responseMessage,
                                        fragment.previousError
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Both statuses return to idle before callMLSockets asks for the next result.
                    fragment.responseStatus = "idle"
                    fragment.requestStatus = "idle"
                    fragment.callMLSockets()
                }
            }
        } else {
            if (fragment.responseStatus.equals("received", ignoreCase = true)) {
                printLog(TAG, fragment.reqResponse.toString())
                fragment.socketResponseMessage = fragment.reqResponse.getString("error_key")

                // A document reply counts only if result is true and its side appears in
                // currentSide, ignoring case; for example, side "back" matches "BACK_SIDE".
                if (fragment.reqResponse.getString("result").equals("true", ignoreCase = true) &&
                    fragment.currentSide.contains(fragment.reqResponse.getString("side"), ignoreCase = true)
                ) {
                    val clearConf = fragment.reqResponse.getString("clear_conf")
                    fragment.autoCaptureFalseCount = 0
                    synchronized(fragment.frameMap) { fragment.frameMap[fragment.latestBitmap] = clearConf.toDouble() }

                    // The countdown starts only from STOPPED, so matches during a running
                    // countdown just add more scored frames.
                    if (fragment.timerCurrentState == AutoCaptureFragment.TimerState.STOPPED) {
                        printLog(TAG, "Timer start")
                        fragment.autoCaptureCountdownTimer.onStart()
                    }
                    fragment.responseStatus = "idle"
                    fragment.requestStatus = "idle"
                    fragment.callMLSockets()
                } else {
                    // A false result or side mismatch adds a miss; only a matching positive reply
                    // resets the count to zero.
                    fragment.autoCaptureFalseCount++
                    if (!fragment.isCaptured && fragment.isToShowError) {
                        val message = fragment.reqResponse.getString("error_msg")
                        // Document replies read error_msg, while the face branch reads message.
                        // Text containing "accepted" hides the error layout instead of showing
                        // one.
                        if (message.contains("accepted")) {
                            fragment.activity?.runOnUiThread { fragment.errorLayout.visibility = View.GONE }
                        } else {
                            val responseMessage = fragment.reqResponse.getString("error_key")
                            fragment.activity?.runOnUiThread(SetErrorLayoutAnimationTask(fragment, responseMessage))
                        }
                    }
                    fragment.responseStatus = "idle"
                    fragment.requestStatus = "idle"
                    fragment.callMLSockets()
                }
            }
        }
    }

    /**
     * Marks the socket connected and logs SPMOB32 for the back side; otherwise it logs SPMOB28 for
     * the face service and SPMOB30 for others.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        fragment.isSocketConnected = true
        if(fragment.currentSide=="BACK_SIDE"){
            SocketIOManager.socketActions.sendDetailedLog("SPMOB32", "")
        }else {
            SocketIOManager.socketActions.sendDetailedLog( if (fragment.mainViewModel.currentService.value == "face") "SPMOB28" else "SPMOB30","")
        }
    }
}
