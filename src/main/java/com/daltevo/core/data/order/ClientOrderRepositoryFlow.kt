/*
 * Turns an untyped upstream flow into a flow of address lists by decoding each emitted value
 * through ClientOrderRepositoryCollector.
 */
package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientOrderRepositoryFlow(
	private val upstream: Flow<Any?>,
	private val dataStore: DataStore,
	private val defaultValue: List<Address>
) : Flow<List<Address>?> {

	override suspend fun collect(collector: FlowCollector<List<Address>?>) {
		// Each collect call starts its own upstream collection with a fresh decoding collector.
		upstream.collect(
			ClientOrderRepositoryCollector(collector, dataStore, defaultValue)
		)
	}

}
