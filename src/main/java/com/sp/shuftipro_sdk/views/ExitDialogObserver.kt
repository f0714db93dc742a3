/*
 * Shows the exit dialog whenever the observed flag turns true, and does nothing on false. The
 * dialog's first action logs SPMOB65 and sends consent "0" through the view model. Its second
 * action hands off to the activity's no-internet handling.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils
import app.support.SocketIOManager

internal class ExitDialogObserver(
    private val activity: ShuftiProMainActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            SPUtils.showExitDialog(
                activity.viewModel.translations,
                activity,
                {
                    SocketIOManager.socketActions.sendDetailedLog(
                        "SPMOB65",
                        ""
                    )
                    activity.viewModel.updateConsentApi("0")
                },
                {
                    // Either a flagged exception or a missing connection is enough to take that
                    // path.
                    if (activity.viewModel.isException.status || !SPUtils.checkInternetConnection(
                            activity
                        )
                    ) {
                        activity.handleNOInternetCase()
                    }
                }
            )
        }
    }
}
