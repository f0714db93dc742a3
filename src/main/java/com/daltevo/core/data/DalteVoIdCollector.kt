/*
 * Turns each incoming JSON string into at most one DalteVoIdDataResponse and passes it to the
 * wrapped collector, so each input string produces exactly one emission, null included.
 */
package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DalteVoIdDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class DalteVoIdCollector(
    private val collector: FlowCollector<DalteVoIdDataResponse?>,
    private val store: DataStore
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A value that cannot be decoded is emitted as null
        collector.emit(
            runCatching {
                // Only the first list element is kept: "[]" gives null through firstOrNull, and a
                // null first entry is passed on as null.
                store.parser.json.decodeFromString(
                    ListSerializer(DalteVoIdDataResponse.serializer().nullable), value
                ).firstOrNull()
            }.getOrNull()
        )
    }
}
