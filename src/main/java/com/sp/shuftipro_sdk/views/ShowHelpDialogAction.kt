/*
 * Click handler that sets the view model's help-dialog flag to true.
 */
package com.sp.shuftipro_sdk.views

import android.view.View

internal class ShowHelpDialogAction(
    private val activity: ShuftiProMainActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.showHelpDialog.value = true
    }
}
