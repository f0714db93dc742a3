/*
 * For every Preferences snapshot, emits the string stored under key, substituting an empty string
 * when the key is unset.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SpecialPreferencesStringCollector(private val collector: FlowCollector<String>,
    private val key: Preferences.Key<String>) : FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences)
    {
        val id = value[key] ?: ""
        collector.emit(id)
    }
}
