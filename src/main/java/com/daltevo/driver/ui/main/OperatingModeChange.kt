/*
 * Records whether orders are being received, and fetches the current order when receiving stops.
 */
package com.daltevo.driver.ui.main

class OperatingModeChange(private val model: MainViewModel) {
    suspend operator fun invoke(isRunning: Boolean) {
        model.sendState { copy(receivingOrders = isRunning) }
        if (isRunning.not()) model.fetchOrder()
    }
}
