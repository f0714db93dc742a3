/*
 * For each Preferences snapshot, emits the string stored under key, or an empty string when the
 * key is absent.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AutocompleteHistoryStringCollector(private val collector: FlowCollector<String>,
    private val key: Preferences.Key<String>) :
FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences)
    {
        val id = value[key] ?: ""
        collector.emit(id)
    }
}
