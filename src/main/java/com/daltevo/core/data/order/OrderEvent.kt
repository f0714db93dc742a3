/*
 * A closed set of order events: a new order arrived, or an order identified by its id became
 * unavailable.
 */
package com.daltevo.core.data.order

import com.daltevo.core_api.order.UuidOrderDto

sealed class OrderEvent {
    data class NewOrderReceived(val order: UuidOrderDto) : OrderEvent()
    data class OrderUnavailable(val orderId: String) : OrderEvent()
}
