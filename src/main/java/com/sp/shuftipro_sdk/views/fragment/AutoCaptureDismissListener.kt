/*
 * On dialog dismissal, clears the binding's sheetOpen flag and sets the fragment's delay back to
 * 200.0.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.DialogInterface

class AutoCaptureDismissListener(private val fragment: AutoCaptureFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        fragment.autoCaptureBinding.sheetOpen = false
        fragment.delay = 200.0
    }
}
