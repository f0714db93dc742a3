/*
 * Maps a null Boolean to the given value, which is false by default.
 */
package com.daltevo.util.extensions

fun Boolean?.orValue(value: Boolean = false): Boolean {
    return this ?: value
}
