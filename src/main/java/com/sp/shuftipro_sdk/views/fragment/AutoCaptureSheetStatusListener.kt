/*
 * Reacts to bottom-sheet status updates only while the fragment is attached. A true or false
 * status calls init with the opposite value. A null status dismisses the sheet if the dialog has
 * been set and is showing.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import com.sp.shuftipro_sdk.views.fragment.AutoCaptureFragment.Companion.TAG

class AutoCaptureSheetStatusListener(private val fragment: AutoCaptureFragment) : Function1<Boolean?, Unit> {
    override fun invoke(status: Boolean?) {
        if (fragment.isAdded) {
            printLog(TAG, "sheet status$status")
            status?.let { fragment.init(!it) }
            // bottomSheetDialog is lateinit; its getter throws until the dialog is set
            if(status==null && runCatching { fragment.bottomSheetDialog }.isSuccess && fragment.bottomSheetDialog.isShowing )
                fragment.bottomSheetDialog.dismiss()
        }
    }
}
