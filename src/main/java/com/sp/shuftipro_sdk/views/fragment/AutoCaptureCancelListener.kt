/*
 * When the dialog is cancelled, simulates a tap on the fragment's cross control, or does nothing
 * if cross is null.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.DialogInterface

class AutoCaptureCancelListener(private val fragment: AutoCaptureFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        fragment.cross?.performClick()
    }
}
