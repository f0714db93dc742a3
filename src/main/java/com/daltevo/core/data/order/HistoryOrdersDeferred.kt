/*
 * Wraps the repository's history-orders call as a suspend invocable object.
 */
package com.daltevo.core.data.order

internal class HistoryOrdersDeferred(
    private val repository: MainDriverRepository
) {
    suspend operator fun invoke() = repository.historyOrders()
}
