package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Removes the specified keys from the preferences.
 *
 * @param keys The keys of the preferences which needs to be removed.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to remove the specified preferences.
 */
@Suppress("FunctionName")
fun removeEdit(keys: Array<String>):
        suspend MutablePreferences.() -> Unit {
    return {
        for (key in keys) {
            // Each name is treated as a String key; an absent key causes no error, and an empty
            // array changes nothing.
            remove(stringPreferencesKey(key))
        }
    }
}
