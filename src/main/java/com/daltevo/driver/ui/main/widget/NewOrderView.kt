/*
 * Shows a new-order offer card to the driver. setState fills the layout from a NewOrderState
 * snapshot. The accept button closes the keyboard of whichever view has focus, then calls
 * onAcceptClick. Delivery orders also show the package row and its divider. The wallet row shows
 * only for a positive amount and the discount row only when a discount is set. The total is
 * recomputed on every call, and the layout editor preview gets sample data from init.
 */
package com.daltevo.driver.ui.main.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.PackageType
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.calculatePrice
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.core_ui.format.formatCurrencySigned
import com.daltevo.core_ui.format.formatDistance
import com.daltevo.core_ui.format.formatTime
import com.daltevo.core_ui.ui.toIcon
import com.daltevo.core_ui.ui.toLabel
import com.daltevo.driver.databinding.ViewNewOrderBinding
import com.daltevo.util.extensions.hideKeyboard

class NewOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout to the card, and bind wraps that root.
     * It must be declared above the init block, because property initializers and init run in
     * source order.
     */
    private val viewBinding = ViewNewOrderBinding.bind(inflate(context, com.daltevo.driver.R.layout.view_new_order, this))
    var onAcceptClick: (() -> Unit)? = null

    fun setState(state: NewOrderState) {
        viewBinding.apply {
            newOrderLabel.setText(if (state.orderType.isDelivery()) R.string.new_delivery_order else R.string.new_order)
            distanceValue.text = state.distanceMeters.formatDistance(context)
            // formatTime takes milliseconds, so 180 seconds becomes 180000.
            durationValue.text = (state.durationSeconds * 1000L).formatTime(context)

            addressLayout.apply {
                addressGoValue.text = state.addressFrom
                paymentValue.text = state.price.formatCurrency()
                packageTypeLayout.isVisible = state.orderType.isDelivery()
                dividerMoreBottom.isVisible = state.orderType.isDelivery()

                // A null, zero or negative amount hides the row.
                amountToBeChargedFromWallet.isVisible = state.amountToBeChargedFromWallet != null && state.amountToBeChargedFromWallet > 0
                amountToBeChargedFromWallet.amount = state.amountToBeChargedFromWallet?.formatCurrencySigned()
                amountToBeChargedFromWallet.label = context.resources.getString(R.string.wallet)

                discount.isVisible = state.discount != null
                // The discount is worked out against the base price, not the total.
                discount.amount = state.discount?.amount(state.price)?.formatCurrencySigned()
                discount.label = context.resources.getString(R.string.discount)

                totalPrice.amount = calculatePrice(state.price, state.amountToBeChargedFromWallet, state.discount).formatCurrency()
                totalPrice.label = context.resources.getString(R.string.total_price)

                // The package text and icon are set only when packageType is non-null. Otherwise
                // they keep the values from the previous call.
                if (state.orderType.isDelivery()) {
                    state.packageType?.let { packageType ->
                        packageValue.text = context.resources.getString(packageType.toLabel())
                        packageDrawable.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                packageType.toIcon()
                            )
                        )
                    }
                }
            }
        }
    }

    init {
        viewBinding.acceptButton.setOnClickListener {
            // The search starts from the root view, so the keyboard closes even when focus is in a
            // field outside this card.
            it.rootView?.findFocus()?.let { focusedView ->
                focusedView.hideKeyboard()
            }
            onAcceptClick?.invoke()
        }

        // Sample data for the layout editor preview
        if (isInEditMode) {
            setState(
                NewOrderState(
                    orderType = OrderType.REALTIME_TAXI,
                    distanceMeters = 500,
                    durationSeconds = 180,
                    addressFrom = "Al-Quds, 10",
                    price = 28.50
                )
            )
        }
    }

    /**
     * The optional fields default to null, so a taxi order needs only the first five values, as in
     * the preview.
     */
    data class NewOrderState(
        val orderType: OrderType,
        val distanceMeters: Int,
        val durationSeconds: Int,
        val addressFrom: String,
        val price: Double,
        val packageType: PackageType? = null,
        val amountToBeChargedFromWallet: Double? = null,
        val discount: DiscountEntity? = null
    )
}
