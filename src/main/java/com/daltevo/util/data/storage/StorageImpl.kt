/*
 * Keeps settings in plain private SharedPreferences behind the Storage interface, opened lazily so
 * construction does no disk work. Writes and removals go through the androidx edit helper, which
 * applies changes asynchronously by default. Reads fall back to false, 0, 0L or null for missing
 * keys.
 */
package com.daltevo.util.data.storage

import android.content.Context
import androidx.core.content.edit

class StorageImpl(context: Context, name: String) : Storage {

    private val preferences by lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    override fun clear(key: String) {
        preferences.edit {
            remove(key)
        }
    }

    override fun clear() {
        preferences.edit {
            clear()
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean) =
        preferences.getBoolean(key, defaultValue)

    override fun getBoolean(key: String) = getBoolean(key, false)

    override fun getInt(key: String) = getInt(key, 0)

    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    /**
     * Unlike getInt, there is no overload that takes a default.
     */
    override fun getLong(key: String) = preferences.getLong(key, 0L)

    override fun getString(key: String) = preferences.getString(key, null)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit {
            putInt(key, value)
        }
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
    }

    /**
     * Passing null removes the key rather than storing a value.
     */
    override fun putString(key: String, value: String?) {
        preferences.edit {
            putString(key, value)
        }
    }
}
