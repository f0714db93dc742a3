/*
 * Decodes each JSON string from the upstream flow into a typed list with the store's parser and
 * emits it, emitting defaultValue whenever decoding fails.
 */
package com.daltevo.util.data

import kotlin.reflect.KType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

internal class ListParsingFlow<T>(
    private val flow: Flow<String>,
    private val store: DataStore,
    private val defaultValue: List<T>,
    // type of the list elements, looked up in the parser's serializers module
    private val elementType: KType
) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        flow.collect { jsonList ->
            val parser = store.parser
            @Suppress("UNCHECKED_CAST")
            val list = kotlin.runCatching {
                val json = parser.json
                // The element serializer is looked up from elementType and wrapped in
                // ListSerializer to read a JSON array.
                json.serializersModule.serializer(elementType).let {
                    json.decodeFromString(ListSerializer(it), jsonList) as List<T>
                }
            }.fold(
                onFailure = { defaultValue },
                onSuccess = {
                    it
                })
            collector.emit(list)
        }
    }
}
