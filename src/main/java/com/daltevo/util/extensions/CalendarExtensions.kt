/*
 * Adds Calendar field shortcuts and conversions between a Calendar and a (month, year) pair.
 */
package com.daltevo.util.extensions

import java.util.Calendar

/**
 * With lenient Calendar handling, day 0 rolls back one day: (3, 2024) sets April 0, 2024, which
 * becomes 31 March 2024 at 00:00:00.000, the last day of the 1-based month.
 */
fun Pair<Int, Int>.fromMonthYear(): Calendar = Calendar.getInstance().apply {
    // set(year, month, day, hour, minute, second, milli)
    set(second, first, 0, 0, 0, 0, 0)
}

/**
 * The six-argument set leaves milliseconds untouched, so they are set separately.
 */
fun Calendar.set(year: Int, month: Int, date: Int, hourOfDay: Int, minute: Int, second: Int, millisecond: Int) {
    set(year, month, date, hourOfDay, minute, second)
    set(Calendar.MILLISECOND, millisecond)
}

var Calendar.hour: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) = set(Calendar.HOUR_OF_DAY, value)

var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) = set(Calendar.MINUTE, value)

var Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) = set(Calendar.DAY_OF_MONTH, value)

var Calendar.month: Int
    get() = get(Calendar.MONTH)
    set(value) = set(Calendar.MONTH, value)

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) = set(Calendar.YEAR, value)

/**
 * Calendar months are 0-based, so March becomes (3, year).
 */
fun Calendar.toMonthYear(): Pair<Int, Int> = (month + 1) to year
