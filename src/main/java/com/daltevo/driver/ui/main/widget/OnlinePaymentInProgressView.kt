/*
 * Shows the price breakdown and live status of an online payment in a rounded-top panel, and
 * collects a cash change amount typed by the driver. The init block inflates the layout, styles
 * the panel and wires the buttons and input. The buttons call out through three nullable
 * callbacks, and setState renders an OnlinePaymentInProgressState into the bound views. cashChange
 * is rewritten by a text watcher on every edit and is passed to onPaymentReceivedClick when that
 * button is pressed. Clearing the input through clearFields also resets cashChange through the
 * same watcher.
 */
package com.daltevo.driver.ui.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updatePaddingRelative
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.calculatePrice
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.core_ui.format.formatCurrencySigned
import com.daltevo.driver.databinding.ViewOnlinePaymentInProgressBinding
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.simple.SimpleTextWatcher

class OnlinePaymentInProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayoutCompat(context, attrs) {
    val viewBinding: ViewOnlinePaymentInProgressBinding

    /**
     * Holds the parsed input. Text that Kotlin cannot parse as a double, such as "", "-" or "1,5",
     * becomes 0.0, while "12.5" gives 12.5.
     */
    var cashChange = 0.0

    /**
     * Gets the cashChange value held at the moment of the click.
     */
    var onPaymentReceivedClick: ((cashChange: Double) -> Unit)? = null
    var onSupportClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    /**
     * Looks up whichever view in the window holds focus, which need not be the receiver, and hides
     * the keyboard from it. If nothing is focused, nothing happens.
     */
    private fun View.clearFocusAndHideKeyboard() {
        rootView?.findFocus()?.hideKeyboard()
    }

    fun clearFields() {
        // Setting empty text fires the watcher, so cashChange also drops back to 0.0.
        viewBinding.cashChangeInput.setText("")
    }

    init {
        // Inflating with this as the root attaches the layout's children to this view. It returns
        // this, so bind finds the children here.
        viewBinding =
            ViewOnlinePaymentInProgressBinding.bind(
                View.inflate(context, com.daltevo.driver.R.layout.view_online_payment_in_progress, this)
            )

        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_rounded_top_20dp)
        // Tinting with the theme's colorSurface makes the rounded shape follow the active theme.
        backgroundTintList = ColorStateList.valueOf(
            context.getColorByAttribute(com.google.android.material.R.attr.colorSurface)
        )

        val bottomPadding = context.getDimension(R.dimen.content_spacing)
        updatePaddingRelative(bottom = bottomPadding)

        // Each button closes the keyboard before its callback runs. A callback left null makes the
        // button do only that.
        viewBinding.actionButton.setOnClickListener {
            it.clearFocusAndHideKeyboard()
            onCloseClick?.invoke()
        }
        viewBinding.supportButton.setOnClickListener {
            it.clearFocusAndHideKeyboard()
            onSupportClick?.invoke()
        }
        viewBinding.paymentReceivedButton.setOnClickListener {
            it.clearFocusAndHideKeyboard()
            onPaymentReceivedClick?.invoke(cashChange)
        }
        viewBinding.cashChangeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable becomes the string "null", which fails to parse and yields 0.0.
                cashChange = "$editable".toDoubleOrNull() ?: 0.0
            }
        })
        // Returning true consumes only the Done action. Other IME actions return false and get
        // their default handling.
        viewBinding.cashChangeInput.setOnEditorActionListener { view, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewBinding.cashChangeInput.hideKeyboard()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Input for setState. price is carried but setState never reads it, and all amounts shown
     * derive from priceWithoutTip.
     */
    data class OnlinePaymentInProgressState(
        val price: Double,
        val priceWithoutTip: Double,
        val paymentStatus: PaymentStatus?,
        val amountToBeChargedFromWallet: Double? = null,
        val discount: DiscountEntity? = null,
    ) {
        /**
         * True only for a positive wallet amount, so null, 0.0 or a negative value give false.
         * setState applies the same test to walletView's visibility.
         */
        val paidWithWallet get() = amountToBeChargedFromWallet != null && amountToBeChargedFromWallet > .0
    }

    fun setState(state: OnlinePaymentInProgressState) {
        viewBinding.run {
            priceView.run {
                label = resources.getString(R.string.price)
                amount = state.priceWithoutTip.formatCurrency()
            }
            walletView.isVisible = state.amountToBeChargedFromWallet != null && state.amountToBeChargedFromWallet > .0
            discountView.isVisible = state.discount != null
            // The discount is evaluated against priceWithoutTip and shown with a sign. With no
            // discount, the amount is null and the row is hidden.
            discountView.amount = state.discount?.amount(state.priceWithoutTip)?.formatCurrencySigned()
            discountView.label = resources.getString(R.string.discount)
            walletView.amount = state.amountToBeChargedFromWallet?.formatCurrencySigned()
            walletView.label = resources.getString(R.string.wallet)
            totalPriceView.run {
                // The total combines priceWithoutTip with the wallet charge and the discount
                // through calculatePrice. Null wallet or discount values are passed through
                // unchanged.
                amount =
                        calculatePrice(
                            price = state.priceWithoutTip,
                            wallet = state.amountToBeChargedFromWallet,
                            discount = state.discount
                        ).formatCurrency()
                label = resources.getString(R.string.total_price)
            }
            // Each branch sets the title text, its top drawable, the description and the action
            // button. Only PAID shows the action button and hides the description. Any status not
            // listed falls to the empty else branch, so the views keep whatever the previous call
            // set.
            when (state.paymentStatus) {
                PaymentStatus.PENDING -> {
                    titleLabel.run {
                        setText(R.string.payment_pending_title)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            com.daltevo.driver.R.drawable.ic_payment_error,
                            0,
                            0
                        )
                    }
                    descriptionLabel.run {
                        setText(R.string.payment_pending_description)
                        visibility = View.VISIBLE
                    }
                    actionButton.visibility = View.GONE
                }

                PaymentStatus.PAID -> {
                    titleLabel.run {
                        setText(R.string.payment_paid_title)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            com.daltevo.driver.R.drawable.ic_payment_success,
                            0,
                            0
                        )
                    }
                    descriptionLabel.visibility = View.GONE
                    actionButton.visibility = View.VISIBLE
                }

                PaymentStatus.ERROR -> {
                    titleLabel.run {
                        setText(R.string.payment_error_title)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            com.daltevo.driver.R.drawable.ic_payment_error,
                            0,
                            0
                        )
                    }
                    descriptionLabel.run {
                        setText(R.string.payment_error_description)
                        visibility = View.VISIBLE
                    }
                    actionButton.visibility = View.GONE
                }

                // A null status shows the payment request texts with the error icon.
                null -> {
                    titleLabel.run {
                        setText(R.string.payment_request_title)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            com.daltevo.driver.R.drawable.ic_payment_error,
                            0,
                            0
                        )
                    }
                    descriptionLabel.run {
                        setText(R.string.payment_request_description)
                        visibility = View.VISIBLE
                    }
                    actionButton.visibility = View.GONE
                }

                else -> {}
            }
        }
    }
}
