/*
 * Click handler that marks the header as hidden in the binding and asks the main view model to
 * hide the header and footer.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class AutoCaptureHeaderHideListener(private val fragment: AutoCaptureFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.autoCaptureBinding.headerHidden = true
        fragment.mainViewModel.hideHeaderAndFooter()
    }
}
