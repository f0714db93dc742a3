/*
 * Receives the NFC reading result and clears nfcRunning. A non-null response goes to
 * handleNfcResponse, and a null one skips straight to uploading.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import org.json.JSONObject
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureNfcCallback(private val fragment: AutoCaptureFragment) : Function1<JSONObject?, Unit> {
    override fun invoke(response: JSONObject?) {
        fragment.autoCaptureBinding.nfcRunning = false
        if (response != null) {
            printLog(TAG, response.toString())
            fragment.handleNfcResponse(response)
        } else {
            fragment.proceedToUploading()
        }
    }
}
