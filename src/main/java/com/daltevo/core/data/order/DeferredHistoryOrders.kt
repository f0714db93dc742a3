/*
 * Exposes the repository's historyOrders result under a different suspending extension name.
 */
package com.daltevo.core.data.order

suspend fun ClientOrderRepository.deferredHistoryOrders() = historyOrders()
