/*
 * Click handler that dismisses the fragment's bottom sheet dialog.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class AutoCaptureSheetDismissListener(private val fragment: AutoCaptureFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.bottomSheetDialog.dismiss()
    }
}
