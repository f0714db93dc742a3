/*
 * Decodes each string as a JSON list of nullable DriverCarDataResponse and emits its first element
 * to the wrapped collector, so every input yields exactly one output.
 */
package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DriverCarDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class DriverCarCollector(
    private val collector: FlowCollector<DriverCarDataResponse?>,
    private val store: DataStore,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A value that cannot be decoded is emitted as null
        collector.emit(runCatching {
            // Later list elements are dropped, and an empty list yields null.
            store.parser.json.decodeFromString(ListSerializer(DriverCarDataResponse.serializer().nullable), value)
                .firstOrNull()
        }.getOrNull())
    }
}
