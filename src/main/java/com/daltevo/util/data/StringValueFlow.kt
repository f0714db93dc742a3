/*
 * Turns each Preferences snapshot from the source into the string stored under one key.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StringValueFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A missing key emits an empty string, so an absent value and a stored empty value look
        // alike.
        source.collect { preferences ->
            collector.emit(preferences[key].orEmpty())
        }
    }
}
