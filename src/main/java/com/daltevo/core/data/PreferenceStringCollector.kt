/*
 * Maps each Preferences snapshot to the string stored under one key and forwards it.
 */
package com.daltevo.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStringCollector(
    private val downstream: FlowCollector<String>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key is emitted as an empty string.
        downstream.emit(
            value[key].let { preferenceValue ->
                preferenceValue.orEmpty()
            }
        )
    }
}
