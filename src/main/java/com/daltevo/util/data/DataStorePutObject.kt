package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * A function to edit the preferences for an application.
 *
 * @param key The key to use in the preference.
 * @param value The object to store in the preference, serialized as a one-element JSON array;
 * `null` stores an empty string.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to edit the preference.
 */
@Suppress("FunctionName")
inline fun <reified T> DataStore.putObjectEdit(
    key: Preferences.Key<String>,
    value: T?
):
        suspend MutablePreferences.() -> Unit {
    return {
        // Wrapping in a one-element list keeps the same array format as list values, e.g. 5
        // becomes "[5]".
        val serializedValue: String = if (value != null) {
            val json = parser.json
            json.encodeToString(
                ListSerializer(json.serializersModule.serializer<T>()),
                listOf(value)
            )
        } else
            ""
        // A null value still writes the key, as an empty string, instead of removing it.
        this[key] = serializedValue
    }
}
