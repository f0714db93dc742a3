/*
 * Cold flow adapter: each collect subscribes to the upstream string flow and decodes every string
 * through a fresh address collector, passing the store and default along.
 */
package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddAutocompleteHistoryAddressFlow(
    private val upstream: Flow<String>,
    private val store: DataStore,
    private val defaultValue: List<Address>
) : Flow<List<Address>> {
    override suspend fun collect(collector: FlowCollector<List<Address>>) {
        upstream.collect(AddAutocompleteHistoryAddressCollector(collector, store, defaultValue))
    }
}
