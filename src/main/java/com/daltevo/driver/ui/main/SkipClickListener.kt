/*
 * Handles the skip click by hiding the keyboard of the focused view, then handing the skip action
 * to the view model.
 */
package com.daltevo.driver.ui.main

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

class SkipClickListener(
    private val anchor: View,
    private val fragment: MainFragment
): View.OnClickListener {
    override fun onClick(view: View?) {
        anchor.rootView?.findFocus()?.let { it.hideKeyboard() }
        fragment.viewModel.onSkipClick()
    }
}
