/*
 * Exposes the repository's activeOrders result under a different suspending extension name.
 */
package com.daltevo.core.data.order

suspend fun ClientOrderRepository.deferredActiveOrders() = activeOrders()
