/*
 * Turns a null Int or Double into a fallback. orZero behaves like orValue with its default.
 */
package com.daltevo.util.extensions

fun Int?.orValue(value: Int = 0): Int {
    return this ?: value
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orValue(value: Double = 0.0): Double {
    return this ?: value
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}
