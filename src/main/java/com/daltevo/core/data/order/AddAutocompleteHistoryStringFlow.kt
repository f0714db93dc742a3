/*
 * Flow adapter that, on each collect, reads every upstream preferences snapshot through the string
 * collector, yielding one key's value per snapshot.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddAutocompleteHistoryStringFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AddAutocompleteHistoryStringCollector(collector, key))
    }
}
