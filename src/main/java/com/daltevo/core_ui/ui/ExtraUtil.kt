/*
 * Maps a nullable payment type to the string resource id of its label.
 */
package com.daltevo.core_ui.ui

import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_ui.R

fun PaymentType?.toLabel(): Int {
    // Null and any value not listed here fall back to the cash label.
    return when (this) {
        PaymentType.CASH -> R.string.payment_cash
        PaymentType.FIB -> R.string.payment_fib
        PaymentType.ZAIN_CASH -> R.string.payment_zain_cash
        PaymentType.FAST_PAY -> R.string.payment_fast_pay
        else -> R.string.payment_cash
    }
}
