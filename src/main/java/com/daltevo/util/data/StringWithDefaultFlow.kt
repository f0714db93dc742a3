/*
 * Emits the string under one key for each Preferences snapshot, and falls back to a default the
 * caller gives.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StringWithDefaultFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defValue: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Only a missing key yields defValue; a stored empty string is emitted as it is.
        source.collect { preferences ->
            collector.emit(preferences[key] ?: defValue)
        }
    }
}
