/*
 * Shows the help dialog when the observed flag turns true, and passes the feedback map the dialog
 * returns to the view model.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class HelpDialogObserver(
    private val activity: ShuftiProMainActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val inflater = activity.layoutInflater
            SPUtils.showHelpDialog(
                activity,
                inflater,
                activity.viewModel.apiDataResponseModel,
                activity
            ) { map ->
                activity.viewModel.sendHelpFeedback(map)
                // Once the feedback is sent, the flag is cleared back to false.
                activity.viewModel.showHelpDialog.value = false
            }
        }
    }
}
