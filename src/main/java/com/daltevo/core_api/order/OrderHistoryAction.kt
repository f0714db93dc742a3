package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * The last history entry's action is the order's current step; constants travel by their names.
 */
@Serializable
enum class OrderHistoryAction {
    CLIENT_HAS_CREATED,
    SERVER_RUN_DRIVER_SEARCH,
    SENDER_ACCEPTED,
    RECIPIENT_ACCEPTED,
    RECIPIENT_CANCELED,
    CLIENT_CANCELED,
    DRIVER_CANCELED,
    DRIVER_ARRIVED_TO_CLIENT,
    DRIVER_PICKED_UP_CLIENT,
    DRIVER_PICKED_UP_ORDER,
    DRIVER_PICKED_UP_ORDER_CANCELED,
    RIDE_END,
    DONE
}
