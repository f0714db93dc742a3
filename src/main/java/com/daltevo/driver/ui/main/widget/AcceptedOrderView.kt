/*
 * Shows an accepted order on a panel with a rounded top tinted to the theme's surface color, and
 * reports taps as Action values. setState maps the order's last history action to the next step
 * for the action button. It also fills the time, addresses, client name and price lines, and
 * computes the wallet, discount and total lines. Each button gets its own listener object built
 * with the button and this view. The toggle button shows or hides the content area through
 * handleOnClick. Callers set onActionClick to receive the Action values.
 */
package com.daltevo.driver.ui.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderHistoryDto
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.PackageType
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.calculatePrice
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.core_ui.format.formatCurrencySigned
import com.daltevo.core_ui.format.formatTime
import com.daltevo.core_ui.ui.toIcon
import com.daltevo.core_ui.ui.toLabel
import com.daltevo.driver.databinding.ViewAcceptedOrderBinding
import com.daltevo.util.extensions.getColorByAttribute

/**
 * The accepted order: header with the time, addresses and price, and the buttons of the ride. The
 * action button sends the next step of the order, chosen from its last history action.
 */
class AcceptedOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflated into this view itself when it is constructed. It is public so the listener objects
     * and handleOnClick can reach the child views.
     */
    val viewBinding: ViewAcceptedOrderBinding =
        ViewAcceptedOrderBinding.bind(View.inflate(context, com.daltevo.driver.R.layout.view_accepted_order, this))

    var onActionClick: ((action: Action) -> Unit)? = null

    /**
     * Null until the first state is set; the action button then sends nothing.
     */
    var actionButtonAction: Action? = null
        /**
         * Written only by setState, so it always matches the label last put on the action button.
         */
        private set

    /**
     * Runs after viewBinding is assigned, because Kotlin runs property initializers and init
     * blocks in declaration order. Placed above that property, this block would use it
     * uninitialized.
     */
    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_rounded_top_20dp)
        // The tint colors the rounded-top shape with the theme's colorSurface, so the panel
        // follows light and dark themes.
        backgroundTintList = ColorStateList.valueOf(
            context.getColorByAttribute(com.google.android.material.R.attr.colorSurface)
        )

        with(viewBinding) {
            // Each listener holds both its button and this view, so it can read this view's state
            // when clicked.
            actionButton.setOnClickListener(ActionButtonClickListener(actionButton, this@AcceptedOrderView))
            cancelButton.setOnClickListener(CancelClickListener(cancelButton, this@AcceptedOrderView))
            contactButton.setOnClickListener(ContactClickListener(contactButton, this@AcceptedOrderView))
            supportButton.setOnClickListener(SupportClickListener(supportButton, this@AcceptedOrderView))
            addressLayout.addressGoButton.setOnClickListener(
                NavigatorFromClickListener(addressLayout.addressGoButton, this@AcceptedOrderView)
            )
            addressLayout.addressWhereButton.setOnClickListener(
                NavigatorToClickListener(addressLayout.addressWhereButton, this@AcceptedOrderView)
            )
            // The toggle's listener gets only the view.
            toggleButton.setOnClickListener(AcceptedOrderViewClickListener(this@AcceptedOrderView))
        }
    }

    /**
     * Example: an order whose last action is DRIVER_ARRIVED_TO_CLIENT gets RIDE_STARTED. On a
     * delivery the label is ride_delivery_started; otherwise it is ride_started. A null action, or
     * any action not listed, gets ARRIVED.
     */
    fun setState(state: AcceptedOrderState) {
        val isDelivery = state.orderType.isDelivery()
        // Arrived, then the ride (or delivery) starts and ends, then done and finish.
        val (action, textResId) = when (state.action) {
            OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT ->
                Action.RIDE_STARTED to if (isDelivery) R.string.ride_delivery_started else R.string.ride_started
            OrderHistoryAction.DRIVER_PICKED_UP_CLIENT ->
                Action.RIDE_ENDED to if (isDelivery) R.string.ride_delivery_ended else R.string.ride_ended
            OrderHistoryAction.RIDE_END -> Action.DONE to R.string.done
            // After DONE the button offers FINISH, the last step the button can send.
            OrderHistoryAction.DONE -> Action.FINISH to R.string.finish
            else -> Action.ARRIVED to R.string.arrived
        }
        actionButtonAction = action

        with(viewBinding) {
            actionButton.setText(textResId)
            // durationSeconds is widened to milliseconds as a Long, e.g. 90 becomes 90000, so
            // large values do not overflow Int.
            timeValue.text = (state.durationSeconds * 1000L).formatTime(context)

            with(addressLayout) {
                addressGoValue.text = state.addressFrom
                addressWhereValue.text = state.addressTo
                // An empty destination hides its whole group, though its text is still set.
                addressWhereGroup.isVisible = state.addressTo.isNotEmpty()
                passengerName.text = state.clientName
                // This line shows the base price, before the wallet charge and the discount.
                paymentValue.text = state.price.formatCurrency()

                // Only a positive wallet charge is shown.
                amountToBeChargedFromWallet.isVisible =
                    state.amountToBeChargedFromWallet != null && state.amountToBeChargedFromWallet > 0
                // The amount is formatted even when the line is hidden. It is null when there is
                // no wallet charge.
                amountToBeChargedFromWallet.amount = state.amountToBeChargedFromWallet?.formatCurrencySigned()
                amountToBeChargedFromWallet.label = context.resources.getString(R.string.wallet)

                discount.isVisible = state.discount != null
                // The discount amount is computed from the base price. The line shows whenever a
                // discount exists, whatever its amount.
                discount.amount = state.discount?.amount(state.price)?.formatCurrencySigned()
                discount.label = context.resources.getString(R.string.discount)

                // The total combines the base price with the wallet charge and the discount
                // through calculatePrice. It is set on every call, including orders with neither.
                totalPrice.amount =
                    calculatePrice(state.price, state.amountToBeChargedFromWallet, state.discount).formatCurrency()
                totalPrice.label = context.resources.getString(R.string.total_price)

                packageTypeLayout.isVisible = isDelivery
                dividerMoreBottom.isVisible = isDelivery
                // On a delivery with a null packageType, the package row is shown but its text and
                // icon are left as they were.
                if (isDelivery) {
                    state.packageType?.let { packageType ->
                        packageValue.text = context.resources.getString(packageType.toLabel())
                        packageDrawable.setImageDrawable(
                            AppCompatResources.getDrawable(context, packageType.toIcon())
                        )
                    }
                }
            }
        }
    }

    /**
     * setState only ever assigns ARRIVED through FINISH. CANCEL to NAVIGATOR_TO are never chosen
     * there.
     */
    enum class Action {
        ARRIVED,
        RIDE_STARTED,
        RIDE_ENDED,
        DONE,
        FINISH,
        CANCEL,
        CONTACT,
        SUPPORT,
        NAVIGATOR_FROM,
        NAVIGATOR_TO,
    }

    /**
     * setState reads action, clientName, durationSeconds, both addresses, price, orderType,
     * packageType, the wallet charge and the discount.
     */
    data class AcceptedOrderState(
        val action: OrderHistoryAction?,
        val clientName: String?,
        val durationSeconds: Int,
        val addressFrom: String,
        val addressTo: String,
        val price: Double,
        val wholePrice: Double,
        val startTime: Long,
        val history: List<OrderHistoryDto>,
        val isSenderNeedToPayDelivery: Boolean,
        val orderType: OrderType,
        val paymentStatus: PaymentStatus?,
        val packageType: PackageType?,
        val amountToBeChargedFromWallet: Double?,
        val discount: DiscountEntity?,
    )

    companion object {
        /**
         * The toggle button shows or hides the order's content below the header.
         */
        fun handleOnClick(owner: AcceptedOrderView) {
            // Each call flips the current visibility, so two taps restore the previous layout.
            val content = owner.viewBinding.contentLayout
            content.isVisible = !content.isVisible
        }
    }
}
