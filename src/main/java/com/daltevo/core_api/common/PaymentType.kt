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
    FAST_PAY
}
