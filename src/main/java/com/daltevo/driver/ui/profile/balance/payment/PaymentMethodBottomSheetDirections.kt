/*
 * Exposes the same three balance graph actions from the method picker sheet, each call forwarding
 * to NavGraphBalanceDirections without changing the arguments.
 */
package com.daltevo.driver.ui.profile.balance.payment

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphBalanceDirections

class PaymentMethodBottomSheetDirections private constructor() {
    companion object {
        fun toBalance(): NavDirections =
            NavGraphBalanceDirections.toBalance()

        fun toPayment(method: PaymentMethod): NavDirections =
            NavGraphBalanceDirections.toPayment(method)

        fun toPaymentMethod(): NavDirections =
            NavGraphBalanceDirections.toPaymentMethod()
    }
}
