package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class PaymentType {
    CASH,
    FIB,
    ZAIN_CASH,
    FAST_PAY;

    companion object {
        /**
         * Every type but cash is paid through a payment service.
         */
        fun isOnlinePayment(type: PaymentType): Boolean = type != CASH
    }
}
