/*
 * Shared timing, fee and display constants; values named with MILLIS are milliseconds.
 */
package com.daltevo.util.common

object Constants {
    /**
     * 45 minutes, computed as 2,700,000 milliseconds.
     */
    const val PREORDER_OFFSET_MILLIS = 45L * 60L * 1000L
    const val FREE_WAITING_TIME_MILLIS = 5L * 60L * 1000L
    const val CANCELLATION_FEE = 1500.0
    const val WAITING_TIME_FEE = 100.0
    const val CANCELLATION_TIMEOUT_MILLIS = 3L * 60L * 1000L
    const val CURRENCY = "IQD"
    const val DOT = "\u2022"
    const val ACCEPT_SECONDS = 30
}
