/*
 * UI events for the payment flow: show the keyboard, open ZainCash at a URL, or open FastPay for a
 * transaction.
 */
package com.daltevo.driver.ui.profile.balance.payment

import com.daltevo.util.state.UiEvent

sealed interface PaymentEvent : UiEvent {
    data object ShowKeyboard : PaymentEvent

    data class OpenZainCash(val url: String) : PaymentEvent
    data class OpenFastPay(
        val transactionId: Long,
        val amount: Double
    ) : PaymentEvent
}
