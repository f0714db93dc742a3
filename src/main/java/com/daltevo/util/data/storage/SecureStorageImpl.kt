/*
 * Keeps settings in SharedPreferences encrypted with EncryptedSharedPreferences behind the Storage
 * interface. Keys and values are encrypted under a Keystore AES-256-GCM master key. The
 * preferences object is built on first use, and if building it throws, the catch opens private
 * preferences with the same name. Every write or clear goes through the androidx edit helper,
 * which applies changes asynchronously by default. Reads return fixed defaults for missing keys.
 */
package com.daltevo.util.data.storage

import android.content.Context
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SecureStorageImpl(context: Context, name: String) : Storage {

    /**
     * lazy is synchronized by default, so concurrent first calls still create the preferences only
     * once.
     */
    private val preferences by lazy {
        try {
            // The master key is built from the application context, while the preferences file is
            // opened with the given context.
            val masterKey = MasterKey.Builder(context.applicationContext).apply {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            }
                .build()

            EncryptedSharedPreferences.create(
                context,
                name,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // fall back to unencrypted preferences if the encrypted ones can't be created
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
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
     * A null value removes the key, because SharedPreferences treats putString with null like
     * remove.
     */
    override fun putString(key: String, value: String?) {
        preferences.edit{
            putString(key, value)
        }
    }
}
