package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class BalanceDriverHistoryPaymentType {
    CASH
}
