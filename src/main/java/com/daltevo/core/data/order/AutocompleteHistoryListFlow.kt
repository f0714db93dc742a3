/*
 * Adapts a flow of stored JSON strings into a flow of address lists by wrapping each downstream
 * collector in AutocompleteHistoryListCollector, which decodes every emitted string.
 */
package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutocompleteHistoryListFlow(private val flow: Flow<String>, private val store: DataStore,
    private val defaultValue: List<Address>) : Flow<List<Address>>
{
    override suspend fun collect(collector: FlowCollector<List<Address>>)
    {
        // A string that fails to decode emits defaultValue instead of ending collection.
        flow.collect(AutocompleteHistoryListCollector(collector, store, defaultValue))
    }
}
