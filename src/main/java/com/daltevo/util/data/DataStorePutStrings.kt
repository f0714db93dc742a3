package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A function to edit the preferences for multiple String values.
 *
 * @param strings A list of pairs representing the preference key-value pairs to store.
 *
 * @return A lambda function that suspends and allows editing multiple preference values at once.
 */
@Suppress("FunctionName")
fun putStringsEdit(strings: List<Pair<String, String>>):
        suspend MutablePreferences.() -> Unit {
    return {
        // Pairs are applied in order, so a repeated key keeps its last value, and an empty list
        // changes nothing.
        for (string in strings) {
            this[stringPreferencesKey(string.first)] = string.second
        }
    }
}
