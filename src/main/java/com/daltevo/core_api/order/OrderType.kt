/*
 * Two realtime order kinds; isTaxi and isDelivery each test for one, and never both are true.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class OrderType {
    REALTIME_TAXI,
    REALTIME_DELIVERY;

    fun isTaxi(): Boolean = this == REALTIME_TAXI

    fun isDelivery(): Boolean = this == REALTIME_DELIVERY
}
