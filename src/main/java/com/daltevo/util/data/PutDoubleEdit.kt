/*
 * Builds a suspend edit block that writes the given double under its key in MutablePreferences.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun putDoubleEdit(
    key: Preferences.Key<Double>,
    value: Double,
): suspend MutablePreferences.() -> Unit = {
    this[key] = value
}
