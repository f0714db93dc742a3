package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * A function to edit the preferences for an application.
 *
 * @param key The key to use in the preference.
 * @param value The value to store in the preference @param Int.
 *
 * @return suspend (MutablePreferences) -> Unit - A function to edit the preference.
 */
@Suppress("FunctionName")
fun DataStore.putIntEdit(key: Preferences.Key<Int>, value: Int):
        suspend MutablePreferences.() -> Unit {
    // The value is captured now and written only when the edit runs.
    return {
        // Replaces any earlier value under key.
        this[key] = value
    }
}
