/*
 * Lets the user pick one of three payment methods in a bottom sheet and returns the choice through
 * the fragment result API before closing. The action button stays disabled until some radio button
 * is checked. A click maps the checked id to a PaymentMethod, posts it under REQUEST_KEY with
 * RESULT_KEY as the bundle key, then dismisses the sheet.
 */
package com.daltevo.driver.ui.profile.balance.payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.BottomSheetPaymentMethodBinding
import com.daltevo.util.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodBottomSheet : Hilt_PaymentMethodBottomSheet(
    R.layout.bottom_sheet_payment_method
) {
    private val viewBinding by viewBinding(BottomSheetPaymentMethodBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.radioGroup.setOnCheckedChangeListener { _, _ ->
            viewBinding.actionButton.isEnabled =
                viewBinding.radioGroup.checkedRadioButtonId != View.NO_ID
        }

        // Sets the starting state, because the listener above only reacts to later changes, such
        // as a button already checked when the view is restored.
        viewBinding.actionButton.isEnabled =
            viewBinding.radioGroup.checkedRadioButtonId != View.NO_ID

        viewBinding.actionButton.setOnClickListener { button ->
            // Hide the keyboard for whichever view currently holds focus
            button.rootView?.findFocus()?.hideKeyboard()
            // Any checked id other than the FIB or ZainCash buttons, which includes the third
            // option, maps to DEPOSIT_FASTPAY.
            val method = when (viewBinding.radioGroup.checkedRadioButtonId) {
                viewBinding.fibButton.id -> PaymentMethod.DEPOSIT_FIB
                viewBinding.zaincashButton.id -> PaymentMethod.DEPOSIT_ZAIN_CASH
                else -> PaymentMethod.DEPOSIT_FASTPAY
            }

            // The parent fragment manager hands this bundle to the listener registered for
            // REQUEST_KEY, at once or when that listener starts.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to method))

            dismiss()
        }
    }

    companion object {
        /**
         * Both keys must match the ones the caller uses to listen for and unpack the result.
         */
        const val REQUEST_KEY = "payment_method"
        const val RESULT_KEY = "result"
    }
}
