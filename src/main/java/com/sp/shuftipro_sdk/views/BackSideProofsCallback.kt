/*
 * Acts as a one-argument function that republishes the view model's current backSideProofsRequired
 * flag through its LiveData, logging the flag before and after.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

class BackSideProofsCallback(private val activity: ShuftiProMainActivity) : (Any?) -> Unit {
    override fun invoke(booleanData: Any?) {
        // The cast throws if the value passed in is null or not a Boolean.
        val status = booleanData as Boolean
        SPUtils.printLog(TAG, "complete hogya hai ${activity.viewModel.backSideProofsRequired}")
            activity.viewModel.backSideProofsRequiredLiveData.postValue(activity.viewModel.backSideProofsRequired)

        SPUtils.printLog(TAG, "complete hogya hai ${activity.viewModel.backSideProofsRequired}")
    }
}
