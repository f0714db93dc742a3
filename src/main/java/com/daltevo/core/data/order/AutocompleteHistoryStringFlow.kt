/*
 * Maps a Preferences flow to a String flow: each collect subscribes upstream once and routes every
 * snapshot through AutocompleteHistoryStringCollector to read key.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutocompleteHistoryStringFlow(private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>) : Flow<String>
{
    override suspend fun collect(collector: FlowCollector<String>)
    {
        flow.collect(AutocompleteHistoryStringCollector(collector, key))
    }
}
