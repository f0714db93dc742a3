package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * A function to edit the preferences for an application.
 *
 * @param key The key to use in the preference.
 * @param value The list to store in the preference, serialized as a JSON array string.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to edit the preference.
 */
@Suppress("FunctionName")
inline fun <reified T> DataStore.putListEdit(
    key: Preferences.Key<String>,
    value: List<T>
):
        suspend MutablePreferences.() -> Unit {
    return {
        // Json is read when the edit runs, not when this block is built.
        val json = parser.json
        // The list is always written as a JSON array, e.g. listOf(1, 2) becomes "[1,2]" and an
        // empty list becomes "[]".
        val serializedValue: String = json.encodeToString(
            ListSerializer(json.serializersModule.serializer<T>()),
            value
        )
        this[key] = serializedValue
    }
}
