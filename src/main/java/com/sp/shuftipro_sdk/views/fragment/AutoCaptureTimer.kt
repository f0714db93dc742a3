/*
 * A 60-second countdown that ticks every second and drives the auto-capture screen. Each tick
 * checks whether the preview frame has changed and toggles the manual-capture hint at fixed
 * seconds. When time runs out, it shows the timeout phrase, closes the socket with sp_sdk_timeout,
 * offers manual capture and hides further errors.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.CountDownTimer
import android.view.View
import com.sp.shuftipro_sdk.utilities.SPUtils.fetchPhraseAgainstID
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import kotlin.jvm.internal.Ref
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureTimer(
    private val fragment: AutoCaptureFragment,
    private val previousValue: Ref.IntRef // IntRef reference to allow modification
) : CountDownTimer(60000, 1000) {

    override fun onFinish() {
        fragment.autoCaptureBinding.timerText.text = fetchPhraseAgainstID(fragment.mainViewModel.translations, "3386")
        fragment.closeSocketConnection("sp_sdk_timeout")
        printLog(TAG, "manual capture show")
        fragment.autoCaptureBinding.manualCaptureShown = true
        fragment.isToShowError = false
        fragment.errorLayout.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Floors to whole seconds, so 34999 ms gives 34.
        val autoFrameTimer = (millisUntilFinished / 1000).toInt()
        printLog(TAG, "autoFrameTimer $autoFrameTimer")

        // Handle captureFromPreview logic; completeFrame is lateinit, so an unset frame counts as missing
        runCatching { fragment.completeFrame }.getOrNull()?.let {
            fragment.setSideCaptureFromPreview(fragment.completeFrame!!.generationId == fragment.currentFrameId)
            fragment.currentFrameId = fragment.completeFrame!!.generationId
        } ?: run {
            fragment.setSideCaptureFromPreview(true)
        }
        printLog(TAG, "captureFromPreview ${fragment.captureFromPreview}")

        // Handle autofocus every 3 seconds
        if (autoFrameTimer % 3 == 0 && autoFrameTimer != previousValue.element) {
            previousValue.element = autoFrameTimer
            printLog(TAG, "autoFocus")
        }

        // Show or hide manual capture status based on time
        if (autoFrameTimer == 10 || autoFrameTimer == 35) {
            printLog(TAG, "manual capture show")
            fragment.autoCaptureBinding.manualCaptureShown = true
        }
        if (autoFrameTimer == 5 || autoFrameTimer == 30) {
            printLog(TAG, "manual capture hide")
            fragment.autoCaptureBinding.manualCaptureShown = false
        }
    }
}
