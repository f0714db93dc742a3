/*
 * Wraps a Jetpack Preferences DataStore stored under the given file name. Suspend writers store
 * primitives directly, and store objects and lists as strings made by ObjectSerializer. Each
 * writer runs one edit transaction. Readers return Flows that take the whole preferences stream
 * down to one key, fall back to a default when the key is absent, and drop repeats with
 * distinctUntilChanged, so collectors only see changes to that key. Objects and lists use string
 * keys, so they share names with putString and getString.
 */
package com.daltevo.util.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DataStore(
    val context: Context,
    name : String
) {

    /**
     * Each DataStore instance holds its own delegate, which opens the preferences file called name
     * the first time context.dataStore is read.
     */
    val Context.dataStore by preferencesDataStore(name = name)


    /**
     * Public because the public inline putObject, putList, getObject and getList reference it, and
     * Kotlin lets public inline bodies use only public members; it is built on the first of those
     * calls.
     */
    val parser : ObjectSerializer by lazy {
        ObjectSerializer()
    }

    /**
     * Removes every key in this file in a single transaction, so collectors of each getter fall
     * back to their defaults.
     */
    suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }
    suspend fun putString(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    suspend fun putInt(key: String, value: Int) {
        val dataStoreKey = intPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        val dataStoreKey = booleanPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    suspend fun putDouble(key: String, value: Double) {
        val dataStoreKey = doublePreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    suspend fun putFloat(key: String, value: Float) {
        val dataStoreKey = floatPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }


    /**
     * All pairs are written in one edit, so readers never see only part of the batch; a repeated
     * key keeps the value of its last pair.
     */
    suspend fun putStrings(strings: MutableList<Pair<String, String>>) {

        context.dataStore.edit { preferences ->
            strings.forEach { keys ->
                preferences[stringPreferencesKey(keys.first)] = keys.second
            }
        }
    }

    // Objects and lists are stored as serialized strings
    suspend inline fun <reified T> putObject(key: String, value: T) {
        val dataStoreKey = stringPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = parser.serialize(value)
        }
    }

    suspend inline fun <reified T> putList(key: String, value: List<T>) {
        val dataStoreKey = stringPreferencesKey(key)
        context.dataStore.edit { preferences ->
            preferences[dataStoreKey] = parser.serialize(value)
        }
    }

    /**
     * Emits the stored value, or defValue while the key is missing; the getters below work the
     * same way.
     */
    fun getString(key: String, defValue: String="")= context.dataStore.data.map { preferences ->
        preferences[stringPreferencesKey(key)] ?: defValue
     }.distinctUntilChanged()

    /**
     * For example, with no value stored this emits 0, and calling putInt with 5 twice produces a
     * single emission of 5.
     */
    fun getInt(key: String, defValue: Int=0) = context.dataStore.data.map { preferences ->
        preferences[intPreferencesKey(key)] ?: defValue
     }.distinctUntilChanged()

    fun getBoolean(key: String, defValue: Boolean=false) = context.dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(key)] ?: defValue
        }.distinctUntilChanged()

    fun getDouble(key: String, defValue: Double=0.0) = context.dataStore.data.map { preferences ->
        preferences[doublePreferencesKey(key)] ?: defValue
       }.distinctUntilChanged()

    fun getFloat(key: String, defValue: Float=0f) = context.dataStore.data.map { preferences ->
        preferences[floatPreferencesKey(key)] ?: defValue
        }.distinctUntilChanged()

    /**
     * The raw string, or null when the key is absent, is passed straight to parser.deserialize,
     * and the reified T lets it target the caller's type.
     */
    inline fun <reified T> getObject(key: String): Flow<T?> {
        val dataStoreKey = stringPreferencesKey(key)
        return context.dataStore.data.map { preferences ->
            preferences[dataStoreKey]
        }.map { json ->
            parser.deserialize<T>(json)
        }.distinctUntilChanged()
    }

    /**
     * A missing key short-circuits to defaultValue without calling the parser.
     */
    inline fun <reified T> getList(key: String, defaultValue: List<T> = emptyList()): Flow<List<T>> {
        val dataStoreKey = stringPreferencesKey(key)
        return context.dataStore.data.map { preferences ->
            preferences[dataStoreKey]
        }.map { json ->
            json?.let { parser.deserialize<List<T>>(it) } ?: defaultValue
        }.distinctUntilChanged()
    }

    /**
     * All names are removed in one edit, looked up as string keys.
     */
    suspend fun remove(keys: Array<String>) {
        context.dataStore.edit { preferences ->
            keys.forEach {
                preferences.remove(stringPreferencesKey(it))
            }
        }
    }

}
