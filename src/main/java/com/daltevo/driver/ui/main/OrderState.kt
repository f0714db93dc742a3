/*
 * Bundles one order's DTO with its current status, last history action and payment details, plus
 * ready-built states for the new-order and payment-in-progress widgets. Boolean getters classify
 * the order from these fields, and getAcceptedOrder maps the DTO into the accepted-order widget's
 * state, passing along the sender-pays check.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.Payer
import com.daltevo.driver.ui.main.widget.AcceptedOrderView
import com.daltevo.driver.ui.main.widget.CashPaymentInProgressView
import com.daltevo.driver.ui.main.widget.NewOrderView
import com.daltevo.driver.ui.main.widget.OnlinePaymentInProgressView

data class OrderState(
    val uuid: String?,
    val order: OrderDto,
    val status: OrderStatus,
    val action: OrderHistoryAction?,
    val paymentStatus: PaymentStatus?,
    val paymentType: PaymentType?,
    val phone: String?,
    val newOrder: NewOrderView.NewOrderState,
    val cashPaymentInProgressState: CashPaymentInProgressView.CashPaymentInProgressState,
    val onlinePaymentInProgressState: OnlinePaymentInProgressView.OnlinePaymentInProgressState
) {
    /**
     * Builds the accepted-order widget state afresh on each call. A missing destination becomes an
     * empty string, and the sender-pays flag comes from this state's action and payment status
     * rather than from the DTO.
     */
    fun getAcceptedOrder() = AcceptedOrderView.AcceptedOrderState(
        action = order.action,
        clientName = order.client?.name,
        durationSeconds = order.durationFromSeconds,
        addressFrom = order.addressFrom,
        addressTo = order.addressTo ?: "",
        price = order.price,
        wholePrice = order.priceWithoutTip,
        startTime = order.updatedAt,
        history = order.history,
        isSenderNeedToPayDelivery = isSenderNeedToPayDelivery,
        orderType = order.type,
        paymentStatus = paymentStatus,
        packageType = order.delivery?.packageType,
        amountToBeChargedFromWallet = order.amountToBeChargedFromWallet,
        discount = order.discount,
    )

    val isPaid: Boolean
        get() = paymentStatus == PaymentStatus.PAID

    /**
     * True only when the driver has arrived, payment is not PAID, and the delivery payer is
     * SENDER; a null payment status counts as unpaid, and a missing delivery makes it false.
     */
    val isSenderNeedToPayDelivery: Boolean
        get() = action == OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT
                && isPaid.not()
                && order.delivery?.payer == Payer.SENDER

    val isCashPayment: Boolean
        get() = paymentType == PaymentType.CASH

    val isNew: Boolean
        get() = status == OrderStatus.DRIVER_SEARCH

    val isExecuted: Boolean
        get() = status == OrderStatus.EXECUTED

    val isTaxi: Boolean
        get() = order.type == OrderType.REALTIME_TAXI

    val isDone: Boolean
        get() = status == OrderStatus.DONE

    val isRideEnd: Boolean
        get() = action == OrderHistoryAction.RIDE_END

}
