package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.common.PaymentType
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
import com.daltevo.core_api.order.UuidOrderDto
import java.util.Date
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderStateMappingTest {

    private fun order(
        status: OrderStatus,
        type: OrderType = OrderType.REALTIME_TAXI,
        history: List<OrderHistoryAction> = emptyList(),
        payment: PaymentDto? = null,
        payer: Payer? = null,
    ) = OrderDto(
        id = 7,
        calculate = OrderCalculateDto(durations = listOf(300.0), price = 12.5, tipAmount = null, priceWithoutTip = 11.0),
        coordinateFrom = listOf(36.19, 44.01),
        addressFrom = "From 1",
        coordinateTo = listOf(36.2, 44.02),
        addressTo = "To 2",
        status = status,
        type = type,
        history = history.map { OrderHistoryDto(it, null, Date(0)) },
        driver = null,
        client = OrderClientDto(id = 3, name = "Client", phone = "+15555550111"),
        payment = payment,
        delayedDate = null,
        createdDate = null,
        updateDate = null,
        delivery = payer?.let { DeliveryDto(null, RecipientDto(4, 40, "Recipient", "+15555550122"), it, null) },
        statusDisplay = null,
        polyline = null,
    )

    private fun map(vararg orders: UuidOrderDto?): List<OrderState?> =
        runBlocking { OrderStateMappedFlow(flowOf(*orders)).toList() }

    @Test
    fun offerKeepsItsUuidAndDistanceAndAnAbsentOrderMapsToNull() {
        val (offer, none) = map(
            UuidOrderDto("offer-1", order(OrderStatus.DRIVER_SEARCH), durationToClient = 180.7, distanceToClient = 950.4),
            null,
        )
        offer!!
        assertEquals("offer-1", offer.uuid)
        assertTrue(offer.isNew)
        assertFalse(offer.isExecuted)
        assertEquals("+15555550111", offer.phone)
        assertEquals(950, offer.newOrder.distanceMeters)
        assertEquals(180, offer.newOrder.durationSeconds)
        assertEquals(12.5, offer.newOrder.price, 0.0)
        assertEquals(11.0, offer.onlinePaymentInProgressState.priceWithoutTip, 0.0)
        assertNull(none)
    }

    @Test
    fun paymentStepFollowsLastActionPaymentAndPayer() {
        val (unpaidCash, paidOnline, senderPays, senderPaid, pickedUp) = map(
            UuidOrderDto(null, order(OrderStatus.EXECUTED, history = listOf(OrderHistoryAction.DRIVER_PICKED_UP_CLIENT, OrderHistoryAction.RIDE_END),
                payment = PaymentDto(PaymentType.CASH, PaymentStatus.PENDING))),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, history = listOf(OrderHistoryAction.RIDE_END),
                payment = PaymentDto(PaymentType.FIB, PaymentStatus.PAID))),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderType.REALTIME_DELIVERY, listOf(OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT), payer = Payer.SENDER)),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderType.REALTIME_DELIVERY, listOf(OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT),
                payment = PaymentDto(PaymentType.ZAIN_CASH, PaymentStatus.PAID), payer = Payer.SENDER)),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderType.REALTIME_DELIVERY,
                listOf(OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT, OrderHistoryAction.DRIVER_PICKED_UP_CLIENT), payer = Payer.SENDER)),
        )
        assertTrue(unpaidCash!!.isRideEnd && !unpaidCash.isPaid && unpaidCash.isCashPayment)
        assertTrue(paidOnline!!.isRideEnd && paidOnline.isPaid && !paidOnline.isCashPayment)
        assertTrue(senderPays!!.isSenderNeedToPayDelivery)
        assertFalse(senderPaid!!.isSenderNeedToPayDelivery)
        assertFalse(pickedUp!!.isSenderNeedToPayDelivery)
        assertEquals(OrderHistoryAction.DRIVER_PICKED_UP_CLIENT, pickedUp.action)
        assertFalse(senderPays.isTaxi)
    }
}
