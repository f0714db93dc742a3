/*
 * Turns a Preferences flow into a flow of one key's string by wrapping each collector in
 * PreferenceStringCollector.
 */
package com.daltevo.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStringFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts its own upstream collection.
        flow.collect(
            PreferenceStringCollector(
                downstream = collector,
                key = key
            )
        )
    }
}
