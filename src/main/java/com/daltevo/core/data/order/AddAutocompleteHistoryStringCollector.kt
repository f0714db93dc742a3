/*
 * Maps each preferences snapshot to the string stored under one key, emitting an empty string when
 * the key is absent.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AddAutocompleteHistoryStringCollector(
    private val downstream: FlowCollector<String>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key] ?: "")
    }
}
