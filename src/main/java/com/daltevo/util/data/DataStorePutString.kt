package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * A function to edit the preferences for an application.
 *
 * @param key The key to use in the preference.
 * @param value The value to store in the preference @param String.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to edit the preference.
 */
@Suppress("FunctionName")
fun DataStore.putStringEdit(key: Preferences.Key<String>, value: String):
        suspend MutablePreferences.() -> Unit {
    // The block captures key and value; the write happens only when the edit runs.
    return {
        // An empty string is stored as is, so the key stays present.
        this[key] = value
    }
}
