/*
 * Finishes a successful detection. It marks the current side captured, stops the worker job,
 * unbinds the camera and cancels the bottom sheet. After 500 ms it calls toBitmap on the main
 * looper. For the face service only the oval border and button turn green. For documents, the
 * overlay margin is set by document type, and the frameMap entry with the highest clear confidence
 * becomes latestBitmap before the green feedback.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

internal fun runPostDetection(fragment: AutoCaptureFragment) {
    // Update capture state based on current side
    if (fragment.currentSide == "FRONT_SIDE") {
        // "1" marks a side as captured; any side other than FRONT_SIDE updates the second-side
        // state.
        fragment.captureState = "1"
    } else {
        fragment.captureStateSide2 = "1"
    }

    // Cancel ongoing tasks and unbind camera
    fragment.threadJob.cancel()
    fragment.cameraProvider.unbindAll()
    fragment.bottomSheetDialog.cancel()

    if (fragment.mainViewModel.currentService.value == "face") {
        fragment.mainView.setBackgroundResource(R.drawable.sp_oval_green_border)
        fragment.autoCaptureBinding.captureButton.setBackgroundResource(R.drawable.sp_green_capture)
        fragment.autoCaptureBinding.captureButton.backgroundTintList = null

        Handler(Looper.getMainLooper()).postDelayed({
            fragment.toBitmap()
        }, 500)
    } else {
        // Set margin based on document type
        val params = fragment.autoCaptureBinding.overlay.layoutParams as RelativeLayout.LayoutParams
        // Margins are in pixels: passports get 200 and every other type gets 300.
        params.bottomMargin = if (fragment.mainViewModel.orignalValueSelectedSupportedType == "passport") 200 else 300
        fragment.autoCaptureBinding.overlay.layoutParams = params
        fragment.autoCaptureBinding.overlay.invalidate()

        // Find the highest clearConfValue from frameMap
        // The socket's thread keeps adding answered frames meanwhile.
        synchronized(fragment.frameMap) {
        fragment.frameMap.forEach { (_, v) ->
            printLog(TAG,v.toString())
        }
        // maxByOrNull picks the highest score, so {a=0.7, b=0.9} yields b; an empty map leaves
        // latestBitmap as it was.
        fragment.frameMap.maxByOrNull { it.value }?.let { (highestKey, highestValue) ->
            fragment.latestBitmap = highestKey
            printLog(TAG,"highest $highestValue")
        }
        }

        // Set success UI feedback
        if (fragment.showGreen) {
            fragment.mainView.setBackgroundResource(R.drawable.sp_border_background_green_corner)
            fragment.autoCaptureBinding.captureButton.setBackgroundResource(R.drawable.sp_green_capture)
            fragment.autoCaptureBinding.captureButton.backgroundTintList = null
            fragment.showGreen = false
        }

        // Process the highest clearConfValue bitmap
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.toBitmap()
        }, 500)
    }
}
