/*
 * Handles the start-orders click by hiding the keyboard, then asking the view model to start and
 * passing it the fragment's hasPermission() result.
 */
package com.daltevo.driver.ui.main

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

class StartOrdersClickListener(
    private val anchor: View,
    private val fragment: MainFragment
): View.OnClickListener {
    override fun onClick(view: View?) {
        anchor.rootView?.findFocus()?.let { it.hideKeyboard() }
        fragment.viewModel.onStartOrdersClick(fragment.hasPermission())
    }
}
