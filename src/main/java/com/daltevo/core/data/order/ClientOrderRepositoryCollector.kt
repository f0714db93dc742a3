package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector

class ClientOrderRepositoryCollector(
	private val collector: FlowCollector<List<Address>?>,
	private val dataStore: DataStore,
	private val defaultValue: List<Address>
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// The cast sits outside runCatching, so upstream must emit a non-null String; anything
		// else throws instead of falling back.
		val json = value as String
		// Falls back to the default list when the stored JSON cannot be decoded
		collector.emit(runCatching {
			dataStore.parser.json.decodeFromString<List<Address>>(json)
		}.getOrElse { defaultValue })
	}

}
