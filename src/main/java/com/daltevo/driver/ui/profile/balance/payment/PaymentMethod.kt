package com.daltevo.driver.ui.profile.balance.payment

/**
 * How money moves: a withdrawal, or a deposit through one of the payment services. An enum, so it
 * travels in navigation arguments and fragment results as a Serializable. minAmount is the smallest
 * amount, in IQD, the payment screen accepts for the method.
 */
enum class PaymentMethod(val minAmount: Double) {
    WITHDRAW(1_000.0),
    DEPOSIT_FIB(1_000.0),
    DEPOSIT_ZAIN_CASH(1_000.0),
    DEPOSIT_FASTPAY(1_000.0),
}
