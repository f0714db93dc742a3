/*
 * Starts receiving orders only when the repository succeeds and returns a non-null order.
 */
package com.daltevo.driver.ui.main

class OrderFetcher(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.orderRepository.order().onSuccess {
            if (it != null) model.startReceivingOrders()
        }
    }
}
