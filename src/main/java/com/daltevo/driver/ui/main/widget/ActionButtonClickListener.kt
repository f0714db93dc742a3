/*
 * Hides the keyboard of whichever view holds focus under the clicked view's root, then passes the
 * owner's actionButtonAction to its onActionClick callback.
 */
package com.daltevo.driver.ui.main.widget

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

class ActionButtonClickListener(
    private val clickedView: View,
    val owner: AcceptedOrderView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val focusedView = clickedView.rootView?.findFocus()
        focusedView?.let {
            it.hideKeyboard()
        }

        // Nothing is reported when either the action or the callback is null.
        owner.actionButtonAction?.let { action ->
            owner.onActionClick?.invoke(action)
        }
    }

}
