/*
 * Routes every click to AcceptedOrderView.handleOnClick for the owner, ignoring the clicked view.
 */
package com.daltevo.driver.ui.main.widget

import android.view.View

class AcceptedOrderViewClickListener(
    val owner: AcceptedOrderView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        AcceptedOrderView.handleOnClick(owner)
    }

}
