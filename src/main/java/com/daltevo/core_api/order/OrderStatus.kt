package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class OrderStatus {
    WAITING_CONFIRMATION,
    DRIVER_SEARCH,
    EXECUTED,
    DONE,
    CANCELED
}
