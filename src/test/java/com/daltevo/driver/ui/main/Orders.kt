package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.order.DeliveryDto
import com.daltevo.core_api.order.OrderCalculateDto
import com.daltevo.core_api.order.OrderClientDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderHistoryDto
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.Payer
import com.daltevo.core_api.order.RecipientDto
import java.util.Date

/** An order as the server sends it, client 3's (a delivery's sender pays, recipient 4), with its [history] (action to ms ago). */
fun order(
    status: OrderStatus,
    vararg history: Pair<OrderHistoryAction, Long>,
    type: OrderType = OrderType.REALTIME_TAXI,
    payment: PaymentDto? = null,
) = OrderDto(
    id = 41,
    calculate = OrderCalculateDto(durations = listOf(300.0), price = 12.5, tipAmount = null, priceWithoutTip = 11.0),
    coordinateFrom = listOf(36.19, 44.01),
    addressFrom = "From 1",
    coordinateTo = listOf(36.2, 44.02),
    addressTo = "To 2",
    status = status,
    type = type,
    history = history.map { (action, agoMs) -> OrderHistoryDto(action, null, Date(System.currentTimeMillis() - agoMs)) },
    driver = null,
    client = OrderClientDto(id = 3, name = "Client", phone = "+15555550111"),
    payment = payment,
    delayedDate = null,
    createdDate = null,
    updateDate = null,
    delivery = if (type == OrderType.REALTIME_DELIVERY) DeliveryDto(null, RecipientDto(4, 40, "Recipient", "+15555550122"), Payer.SENDER, null) else null,
    statusDisplay = null,
    polyline = null,
)
