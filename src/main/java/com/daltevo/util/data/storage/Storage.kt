/*
 * Key-value store contract with typed getters and putters for booleans, ints, longs and strings,
 * plus clear with and without a key. Only the boolean and int reads have overloads taking a
 * default.
 */
package com.daltevo.util.data.storage

interface Storage {

    fun clear(key: String)

    fun clear()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getBoolean(key: String): Boolean

    fun getInt(key: String): Int

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String): Long

    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String?)
}
