/*
 * Handles the finish-orders click by hiding the keyboard of whichever view holds focus, then
 * forwarding the action to the view model.
 */
package com.daltevo.driver.ui.main

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

class FinishOrdersClickListener(
    private val anchor: View,
    private val fragment: MainFragment
): View.OnClickListener {
    override fun onClick(view: View?) {
        anchor.rootView?.findFocus()?.let { it.hideKeyboard() }
        fragment.viewModel.onFinishOrdersClick()
    }
}
