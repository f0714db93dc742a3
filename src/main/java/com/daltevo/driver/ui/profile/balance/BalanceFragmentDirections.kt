/*
 * Exposes the balance graph's navigation actions under this fragment's name, each function
 * delegating straight to NavGraphBalanceDirections. Callers get a NavDirections to pass to a
 * NavController.
 */
package com.daltevo.driver.ui.profile.balance

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphBalanceDirections
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethod

class BalanceFragmentDirections {

    companion object {

        fun toPaymentMethod(): NavDirections =
            NavGraphBalanceDirections.toPaymentMethod()

        fun toBalance(): NavDirections =
            NavGraphBalanceDirections.toBalance()

        /**
         * The chosen PaymentMethod travels as the action's argument.
         */
        fun toPayment(method: PaymentMethod): NavDirections =
            NavGraphBalanceDirections.toPayment(method)
    }
}
