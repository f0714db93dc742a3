/*
 * Logs each service change, then calls setBackSideProofs unless the first queued service is
 * "document" or "document_two". It reads the view model's services list, not the passed type, and
 * skips the check when that list is empty.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class ServiceChangeObserver(
    private val activity: ShuftiProMainActivity
) : (String) -> Unit {
    override fun invoke(type: String) {
        SPUtils.printLog(TAG, "current service $type")
        if (activity.viewModel.services.isNotEmpty()) {
            val serviceKey = activity.viewModel.services[0]
            if (serviceKey != "document" && serviceKey != "document_two") {
                activity.setBackSideProofs()
            }
        }
    }
}
