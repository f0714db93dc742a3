package com.daltevo.util.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every source value yields one emission. A parse failure becomes null instead of ending the flow,
 * so values that arrive later are still parsed and emitted.
 */
private class ParsedValueFlow<T : Any>(
    private val source: Flow<String>,
    private val store: DataStore,
    private val serializer: KSerializer<T>,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        source.collect { value ->
            // The value is stored as a JSON list; emit its first element, or null if it can't be parsed.
            val parsed = runCatching {
                store.parser
                    .json
                    .decodeFromString(ListSerializer(serializer), value)
                    .firstOrNull()
            }.getOrNull()

            collector.emit(parsed)
        }
    }
}
