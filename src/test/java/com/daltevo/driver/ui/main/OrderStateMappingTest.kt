/*
 * Checks the pure mapping from UuidOrderDto values to OrderState. OrderStateMappedFlow wraps a
 * finite flow of orders built by order(), and each test collects the whole output as a list to
 * compare field by field. No Android runtime or extra thread is involved, so runBlocking suffices.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.UuidOrderDto
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderStateMappingTest {

    /**
     * Emits the given values in order and collects the mapped flow; the tests destructure the
     * result, so they expect one output per input, null included.
     */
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
        // 950.4 m becomes 950 and 180.7 s becomes 180: the fraction is dropped, not rounded.
        assertEquals(950, offer.newOrder.distanceMeters)
        assertEquals(180, offer.newOrder.durationSeconds)
        // 12.5 and 11.0 come from the fixed calculate block in order().
        assertEquals(12.5, offer.newOrder.price, 0.0)
        assertEquals(11.0, offer.onlinePaymentInProgressState.priceWithoutTip, 0.0)
        assertNull(none)
    }

    @Test
    fun paymentStepFollowsLastActionPaymentAndPayer() {
        // Each name binds to the output at the same position as its input below.
        val (unpaidCash, paidOnline, senderPays, senderPaid, pickedUp) = map(
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_PICKED_UP_CLIENT to 0L, OrderHistoryAction.RIDE_END to 0L,
                payment = PaymentDto(PaymentType.CASH, PaymentStatus.PENDING))),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderHistoryAction.RIDE_END to 0L, payment = PaymentDto(PaymentType.FIB, PaymentStatus.PAID))),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT to 0L, type = OrderType.REALTIME_DELIVERY)),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT to 0L, type = OrderType.REALTIME_DELIVERY,
                payment = PaymentDto(PaymentType.ZAIN_CASH, PaymentStatus.PAID))),
            UuidOrderDto(null, order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT to 0L,
                OrderHistoryAction.DRIVER_PICKED_UP_CLIENT to 0L, type = OrderType.REALTIME_DELIVERY)),
        )
        assertTrue(unpaidCash!!.isRideEnd && !unpaidCash.isPaid && unpaidCash.isCashPayment)
        assertTrue(paidOnline!!.isRideEnd && paidOnline.isPaid && !paidOnline.isCashPayment)
        // A delivery whose last action is arrival and which has no payment wants the sender to
        // pay; a PAID payment or a later pick-up action clears that.
        assertTrue(senderPays!!.isSenderNeedToPayDelivery)
        assertFalse(senderPaid!!.isSenderNeedToPayDelivery)
        assertFalse(pickedUp!!.isSenderNeedToPayDelivery)
        // action follows the last history entry, here the pick-up after arrival.
        assertEquals(OrderHistoryAction.DRIVER_PICKED_UP_CLIENT, pickedUp.action)
        assertFalse(senderPays.isTaxi)
    }
}
