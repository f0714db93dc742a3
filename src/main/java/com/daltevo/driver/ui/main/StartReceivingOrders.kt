/*
 * Fetches the balance: a negative one sends an error, zero or more starts the service, and a
 * failed fetch is only returned.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_ui.R

suspend fun MainViewModel.checkBalanceAndStartService(): Result<Double> {
    val balanceResult = balanceRepository.balance()

    if (balanceResult.isSuccess) {
        if (balanceResult.getOrThrow() < 0.0) {
            sendError(R.string.negative_balance_error)
        } else {
            sendEvent(MainEvent.StartService)
        }
    }
    return balanceResult
}
