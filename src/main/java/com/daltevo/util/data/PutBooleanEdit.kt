/*
 * Builds a suspend edit block that writes the given boolean under its key in MutablePreferences.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun putBooleanEdit(
    key: Preferences.Key<Boolean>,
    value: Boolean,
): suspend MutablePreferences.() -> Unit = {
    this[key] = value
}
