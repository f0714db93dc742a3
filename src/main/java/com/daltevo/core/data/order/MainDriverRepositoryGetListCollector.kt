package com.daltevo.core.data.order

import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

/**
 * Decodes each stored JSON string into a list of addresses and passes it on,
 * falling back to [defaultValue] when decoding fails.
 */
internal class MainDriverRepositoryGetListCollector(
    private val downstream: FlowCollector<List<Address>>,
    private val store: DataStore,
    private val defaultValue: List<Address>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val parser = store.parser
        // Any exception while decoding, such as malformed JSON or a shape that does not match a
        // list of addresses, yields defaultValue instead of ending the flow.
        val data = runCatching {
            val json = parser.json
            json.serializersModule
            json.decodeFromString(ListSerializer(Address.serializer()), value)
        }.getOrDefault(defaultValue)
        // Exactly one list is emitted for each stored string.
        downstream.emit(data)
    }
}
