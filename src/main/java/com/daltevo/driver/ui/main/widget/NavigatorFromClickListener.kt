/*
 * Hides the keyboard of the focused view in the clicked view's hierarchy, then sends
 * NAVIGATOR_FROM to the owner's onActionClick callback, if set.
 */
package com.daltevo.driver.ui.main.widget

import android.view.View
import com.daltevo.util.extensions.hideKeyboard

class NavigatorFromClickListener(
    private val clickedView: View,
    val owner: AcceptedOrderView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val focusedView = clickedView.rootView?.findFocus()
        focusedView?.let {
            it.hideKeyboard()
        }

        owner.onActionClick?.invoke(AcceptedOrderView.Action.NAVIGATOR_FROM)
    }

}
