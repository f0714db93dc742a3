/*
 * Checks whether two epoch-millisecond times fall on the same calendar day by comparing year and
 * day of year in the default time zone.
 */
package com.daltevo.util.extensions

import java.util.Calendar

fun Long.isSameDate(time: Long): Boolean {
    val leftCal = Calendar.getInstance().apply { timeInMillis = this@isSameDate }
    val rightCal = Calendar.getInstance().apply { timeInMillis = time }
    return leftCal[Calendar.YEAR] == rightCal[Calendar.YEAR] &&
            leftCal[Calendar.DAY_OF_YEAR] == rightCal[Calendar.DAY_OF_YEAR]
}
