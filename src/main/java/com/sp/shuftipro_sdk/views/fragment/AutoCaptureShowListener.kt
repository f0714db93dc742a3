/*
 * When the dialog appears, sets sheetOpen in the binding; the dismiss listener clears it again.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.DialogInterface

class AutoCaptureShowListener(private val fragment: AutoCaptureFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        fragment.autoCaptureBinding.sheetOpen = true
    }
}
