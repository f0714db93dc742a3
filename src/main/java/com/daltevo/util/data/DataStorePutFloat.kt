package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * A function to edit the preferences for an application.
 *
 * @param key The key to use in the preference.
 * @param value The value to store in the preference @param Float.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to edit the preference.
 */
@Suppress("FunctionName")
fun DataStore.putFloatEdit(key: Preferences.Key<Float>, value: Float):
        suspend MutablePreferences.() -> Unit {
    // Nothing is written until an edit invokes this block.
    return {
        // Overwrites any value already stored under key.
        this[key] = value
    }
}
