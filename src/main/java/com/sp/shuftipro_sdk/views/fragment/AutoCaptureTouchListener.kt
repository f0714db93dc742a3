/*
 * Touch handler for the preview that focuses the camera. When nfcRunning is false, every event
 * focuses at the touch point. Otherwise, including when the flag is null, only a press counts:
 * inside mainView's bounds it focuses at that point, and elsewhere it focuses on the rectangle's
 * centre.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.MotionEvent
import android.view.View

class AutoCaptureTouchListener(private val fragment: AutoCaptureFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        view.performClick()

        if (fragment.autoCaptureBinding.nfcRunning == false) {
            fragment.focusOnCamera(event!!.x, event.y)
        } else if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y

            val viewLeft = fragment.mainView.x
            val viewRight = fragment.mainView.x + fragment.mainView.width
            val viewTop = fragment.mainView.y
            val viewBottom = fragment.mainView.y + fragment.mainView.height

            if (x >= viewLeft && x <= viewRight && y >= viewTop && y <= viewBottom) {
                fragment.focusOnCamera(event.x, event.y)
            } else {
                fragment.focusOnCenterOfRectangle()
            }
        }
        // The event still goes through the view's own handling, and that result is returned.
        return view.onTouchEvent(event)
    }
}
