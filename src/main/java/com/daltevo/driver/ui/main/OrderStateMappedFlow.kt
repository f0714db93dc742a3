/*
 * Turns a flow of nullable UuidOrderDto into a flow of nullable OrderState, emitting one mapped
 * value for each upstream value. Collecting this flow starts a new collection of the upstream and
 * forwards each mapped value to the downstream collector, so nothing runs until collect is called.
 * Each OrderState copies the order's status, action, payment and client phone. It also builds
 * three widget states that all read price, wallet charge and discount from the same order.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.order.UuidOrderDto
import com.daltevo.driver.ui.main.widget.CashPaymentInProgressView
import com.daltevo.driver.ui.main.widget.NewOrderView
import com.daltevo.driver.ui.main.widget.OnlinePaymentInProgressView
import com.daltevo.util.extensions.orZero

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderStateMappedFlow(private val upstream: Flow<UuidOrderDto?>) : Flow<OrderState?> {

    override suspend fun collect(collector: FlowCollector<OrderState?>) {
        upstream.collect(object : FlowCollector<UuidOrderDto?> {
            override suspend fun emit(value: UuidOrderDto?) {

                // A null upstream value is passed on as null rather than dropped, so downstream
                // still sees that the order went away.
                val result = value?.let {
                    val order = it.order
                    // Missing distance and duration to the client become 0 through orZero before
                    // toInt. Payment status and type and the phone are null when the order has no
                    // payment or client.
                    OrderState(
                        uuid = it.uuid,
                        order = order,
                        status = order.status,
                        action = order.action,
                        paymentStatus = order.payment?.status,
                        paymentType = order.payment?.type,
                        phone = order.client?.phone,
                        newOrder = NewOrderView.NewOrderState(
                            orderType = order.type,
                            distanceMeters = it.distanceToClient.orZero().toInt(),
                            durationSeconds = it.durationToClient.orZero().toInt(),
                            addressFrom = order.addressFrom,
                            price = order.price,
                            packageType = order.delivery?.packageType,
                            amountToBeChargedFromWallet = order.amountToBeChargedFromWallet,
                            discount = order.discount
                        ),
                        cashPaymentInProgressState = CashPaymentInProgressView.CashPaymentInProgressState(
                            price = order.price,
                            amountToBeChargedFromWallet = order.amountToBeChargedFromWallet,
                            discount = order.discount
                        ),
                        onlinePaymentInProgressState = OnlinePaymentInProgressView.OnlinePaymentInProgressState(
                            price = order.price,
                            priceWithoutTip = order.priceWithoutTip,
                            paymentStatus = order.payment?.status,
                            amountToBeChargedFromWallet = order.amountToBeChargedFromWallet,
                            discount = order.discount
                        )
                    )
                }
                // Emitted inside the upstream's collector, so each value reaches downstream before
                // the upstream continues, and a downstream exception propagates out of
                // upstream.collect.
                collector.emit(result)
            }
        })
    }

}
