/*
 * Turns each stored JSON string into an address list with the store's parser and forwards it
 * downstream. When decoding fails, the supplied default list is used instead.
 */
package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class AddAutocompleteHistoryAddressCollector(
    private val downstream: FlowCollector<List<Address>>,
    private val store: DataStore,
    private val defaultValue: List<Address>
) : FlowCollector<String> {
    /**
     * Emits exactly one list for each incoming string.
     */
    override suspend fun emit(value: String) {
        val parser = store.parser
        // Malformed stored JSON falls back to the default list
        val result = runCatching { parser.json.decodeFromString<List<Address>>(value) }
            .getOrDefault(defaultValue)
        downstream.emit(result)
    }
}
