package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class OrderType {
    REALTIME_TAXI,
    REALTIME_DELIVERY
}
