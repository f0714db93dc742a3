/*
 * Rounded-top panel shown while a payment is in progress. The init block sets padding and
 * background, setState chooses the title from the payment type, and the action button forwards a
 * tap to onCancelClick. If onCancelClick is still null, a tap only hides the keyboard.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewPaymentInProgressBinding
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.extensions.hideKeyboard

class PaymentInProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val viewBinding = ViewPaymentInProgressBinding.bind(View.inflate(context, R.layout.view_payment_in_progress, this))

    var onCancelClick: (() -> Unit)? = null

    init {
        val dimension = context.getDimension(R.dimen.content_spacing)
        // Start, top and end padding share content_spacing, while the bottom uses the smaller
        // content_spacing_small_extra.
        setPaddingRelative(
            dimension,
            dimension,
            dimension,
            context.getDimension(R.dimen.content_spacing_small_extra),
        )
        setBackgroundResource(R.drawable.shape_rounded_top_20dp)
        viewBinding.actionButton.setOnClickListener {
            // The keyboard is hidden from whichever view holds focus before the callback runs.
            // When nothing is focused, findFocus returns null and this step is skipped.
            viewBinding.actionButton.rootView?.findFocus()?.hideKeyboard()
            onCancelClick?.invoke()
        }
    }

    fun setState(state: PaymentInProgressState) {
        // The when is used as an expression with no else branch, so a new PaymentType value will
        // not compile until it is mapped to a title here.
        viewBinding.titleLabel.setText(when (state.type) {
            PaymentType.CASH -> R.string.pass_money
            PaymentType.FIB, PaymentType.ZAIN_CASH,PaymentType.FAST_PAY -> R.string.bank_connection
        })
    }

    data class PaymentInProgressState(
        val type: PaymentType,
    )
}
