/*
 * Click handler that picks the step after a capture: switch to the back side, start NFC reading,
 * or go on to uploading.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureNextStepListener(
    private val fragment: AutoCaptureFragment,
    private val isCameraStart: Boolean
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        printLog(TAG, "backsideProofs ${fragment.mainViewModel.backSideProofsRequired}")
        // The back side is requested only when three things hold: checkBackSideRequired is true,
        // the selected document type maps to true in backSideProofsRequired (a missing entry
        // counts as false), and no back image has been encoded yet.
        if (fragment.checkBackSideRequired() && fragment.mainViewModel.backSideProofsRequired[fragment.mainViewModel.orignalValueSelectedSupportedType] == true && fragment.encodedBase64StringSide2 == ""
        ) {
            fragment.currentSide = "BACK_SIDE"
            fragment.setCameraLayout(true, isCameraStart)
            if (fragment.autoCaptureBinding.sheetOpen == true) {
                fragment.showFlipAnimation()
            }
        } else {
            if (fragment.hasNFC()) {
                printLog(TAG, "proceed to NFC")
                fragment.processNfc()
            } else {
                fragment.proceedToUploading()
            }
        }
    }
}
