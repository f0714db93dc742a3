/*
 * Watches connectivity values: null is ignored, true is only logged, and false makes the activity
 * run its no-internet handling.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

class NetworkObserver(private val activity: ShuftiProMainActivity) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val isConnected = value as Boolean?
        isConnected?.let {
            SPUtils.printLog(TAG, "internet available$it")
            if (!it) {
                activity.handleNOInternetCase()
            }
        }
    }
}
