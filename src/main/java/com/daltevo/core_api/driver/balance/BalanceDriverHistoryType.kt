/*
 * Kinds of driver balance history entry: taxi and delivery earnings and cancel fees, deposits and
 * withdrawals.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class BalanceDriverHistoryType {
    TAXI_EARNING,
    TAXI_CANCEL_FEE,
    TAXI_CANCEL_FEE_EARNING,
    DELIVERY_EARNING,
    DELIVERY_CANCEL_FEE,
    DELIVERY_CANCEL_FEE_EARNING,
    DEPOSIT,
    WITHDRAWAL
}
