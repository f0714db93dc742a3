package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes each stored JSON string into an address list. Every upstream value produces exactly one
 * emission, including repeats.
 */
class AutocompleteHistoryListCollector(private val collector: FlowCollector<List<Address>>,
    private val store: DataStore,
    private val defaultValue: List<Address>) : FlowCollector<String>
{
    override suspend fun emit(value: String)
    {
        val parser = store.parser
        // Falls back to the default list when the stored JSON can't be decoded
        val addressList = runCatching { parser.json.decodeFromString<List<Address>>(value) }
            .getOrDefault(defaultValue)
        collector.emit(addressList)
    }
}
