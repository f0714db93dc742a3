/*
 * Turns a flow of stored JSON strings into a flow of address lists. It wraps each downstream
 * collector in MainDriverRepositoryGetListCollector, which decodes every string and emits the
 * default list when decoding fails.
 */
package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a flow of stored JSON strings to decoded address lists. */
internal class MainDriverRepositoryGetListFlow(
    private val upstream: Flow<String>,
    private val store: DataStore,
    private val defaultValue: List<Address>,
) : Flow<List<Address>> {
    override suspend fun collect(collector: FlowCollector<List<Address>>) {
        // Each collect call subscribes to upstream anew with its own decoding collector.
        upstream.collect(MainDriverRepositoryGetListCollector(collector, store, defaultValue))
    }
}
