/*
 * Gives the payment screen the balance graph's three shared navigation actions, each delegating
 * unchanged to NavGraphBalanceDirections so every screen builds identical NavDirections.
 */
package com.daltevo.driver.ui.profile.balance.payment

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphBalanceDirections

class PaymentFragmentDirections private constructor() {
    companion object {
        fun toBalance(): NavDirections =
            NavGraphBalanceDirections.toBalance()

        fun toPayment(method: PaymentMethod): NavDirections =
            NavGraphBalanceDirections.toPayment(method)

        fun toPaymentMethod(): NavDirections =
            NavGraphBalanceDirections.toPaymentMethod()
    }
}
