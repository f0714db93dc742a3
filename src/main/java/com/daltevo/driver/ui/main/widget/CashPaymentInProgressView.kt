/*
 * A vertical panel for an in-progress cash payment that inflates its layout into itself and takes
 * its background tint from the theme's colorSurface. Clicking the action button first hides the
 * keyboard of the focused view, then calls onConfirmClick.
 */
package com.daltevo.driver.ui.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.driver.R
import com.daltevo.driver.databinding.ViewCashPaymentInProgressBinding
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.hideKeyboard

class CashPaymentInProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    val viewBinding: ViewCashPaymentInProgressBinding

    /**
     * The host sets this; while it is null a confirm click only hides the keyboard.
     */
    var onConfirmClick: (() -> Unit)? = null

    init {
        val view = View.inflate(
            context,
            R.layout.view_cash_payment_in_progress,
            this,
        )

        // Inflation attaches the layout to this view, so the returned view is this panel itself.
        viewBinding = ViewCashPaymentInProgressBinding.bind(view)

        orientation = VERTICAL

        setBackgroundResource(com.daltevo.core_ui.R.drawable.shape_rounded_top_20dp)
        // The tint replaces the drawable's own color, so the panel follows the current theme's
        // surface color.
        backgroundTintList = ColorStateList.valueOf(
            context.getColorByAttribute(
                com.google.android.material.R.attr.colorSurface
            )
        )

        viewBinding.actionButton.setOnClickListener {
            val focusedView = viewBinding.actionButton.rootView?.findFocus()
            focusedView?.let {
                it.hideKeyboard()
            }

            onConfirmClick?.invoke()
        }
    }

    /**
     * Copies the state's price into priceView; call it again whenever the price changes.
     */
    fun setState(state: CashPaymentInProgressState) {
        viewBinding.priceView.price = state.price
    }

    data class CashPaymentInProgressState(
        val price: Double,
        val amountToBeChargedFromWallet: Double? = null,
        val discount: DiscountEntity? = null,
    )
}
