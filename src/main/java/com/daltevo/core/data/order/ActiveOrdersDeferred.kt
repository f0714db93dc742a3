/*
 * Wraps the repository's active-orders call as a suspend invocable object.
 */
package com.daltevo.core.data.order

internal class ActiveOrdersDeferred(
    private val repository: MainDriverRepository
) {
    suspend operator fun invoke() = repository.activeOrders()
}
