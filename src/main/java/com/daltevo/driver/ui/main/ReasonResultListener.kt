/*
 * Fragment result callback that ignores the request key, reads the ReasonDto stored under the
 * "result" key and passes it to the view model's reason handler.
 */
package com.daltevo.driver.ui.main

import android.os.Bundle
import com.daltevo.core_ui.ui.reason.ReasonDto
import com.daltevo.util.extensions.requireParcelableCompat

class ReasonResultListener(private val fragment: MainFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.onReasonResult(
            bundle.requireParcelableCompat(
                "result",
                ReasonDto::class.java
            )
        )
    }
}
