/*
 * Handles avatar clicks by calling hideKeyboard on the focused view, then notifying the fragment's
 * view model.
 */
package com.daltevo.driver.ui.main

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

internal class AvatarClickListener(private val anchor: View, private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Focus is searched from the anchor's root view, and this step is skipped when nothing has
        // focus.
        anchor.rootView?.findFocus()?.hideKeyboard()
        fragment.viewModel.onAvatarClick()
    }
}
