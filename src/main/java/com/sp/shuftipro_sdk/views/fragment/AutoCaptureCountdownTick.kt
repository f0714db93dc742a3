/*
 * Ends the countdown once fewer than one second remains: it marks the timer FINISHED, cancels it
 * and runs post-detection. A tick with one second or more left does nothing.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

internal fun handleCountdownTick(secondsLeft: Long, fragment: AutoCaptureFragment) {
    if (secondsLeft < 1) {
        fragment.timerCurrentState = AutoCaptureFragment.TimerState.FINISHED
        printLog(TAG, fragment.timerCurrentState.name)
        fragment.cancelAutoCaptureTimer()
        printLog(TAG, "on tick finished")
        fragment.postDetection()
    }
}
