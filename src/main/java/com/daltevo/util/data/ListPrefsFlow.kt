/*
 * Maps each Preferences snapshot to the raw string stored under key, emitting one string per
 * snapshot.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListPrefsFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            // A missing key emits an empty string, never null.
            val value = it[key] ?: ""
            collector.emit(value)
        }
    }
}
