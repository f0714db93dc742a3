/*
 * Click handler that reapplies the camera layout and, when the sheet is open on the back side,
 * plays the flip animation.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class AutoCaptureCameraLayoutListener(
    private val fragment: AutoCaptureFragment,
    private val isCameraStart: Boolean
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        fragment.setCameraLayout(true, isCameraStart)
        if (fragment.autoCaptureBinding.sheetOpen == true && fragment.currentSide == "BACK_SIDE") {
            fragment.showFlipAnimation()
        }
    }
}
