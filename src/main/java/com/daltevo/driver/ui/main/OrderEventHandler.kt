/*
 * Drives the alert sound from order events: a new order starts it, an unavailable order stops it,
 * and other events do nothing.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core.data.order.OrderEvent

class OrderEventHandler(private val model: MainViewModel) {
    operator fun invoke(event: OrderEvent) {
        when (event) {
            is OrderEvent.NewOrderReceived -> model.alertManager.play()
            is OrderEvent.OrderUnavailable -> model.alertManager.stop()
            else -> Unit
        }
    }
}
