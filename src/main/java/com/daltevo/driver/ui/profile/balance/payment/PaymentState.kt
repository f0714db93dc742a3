/*
 * Holds the payment screen's input and derives from it the parsed amount, its error flag and
 * whether the action button is enabled.
 */
package com.daltevo.driver.ui.profile.balance.payment

import com.daltevo.util.state.UiState

data class PaymentState(
    val method: PaymentMethod,
    val rawAmount: String = "",
    val canShowError: Boolean = false,
    val paymentInProgress: Boolean = false
) : UiState {
    /**
     * Empty or unparseable text counts as 0.0, so "abc" enables the action yet gives an amount of
     * 0.0.
     */
    val amount: Double
        get() = rawAmount.toDoubleOrNull() ?: 0.0

    val isAmountError: Boolean
        get() = amount < method.minAmount && canShowError

    val isActionEnabled: Boolean
        get() = rawAmount.isNotBlank()
}
