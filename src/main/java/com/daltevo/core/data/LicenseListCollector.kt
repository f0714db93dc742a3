/*
 * Decodes each stored JSON list string into a single nullable license record and forwards it
 * downstream, so every incoming string yields exactly one emission.
 */
package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

internal class LicenseListCollector(
    private val downstream: FlowCollector<DriverLicenseDataResponse?>,
    private val store: DataStore,
) : FlowCollector<String> {

    // Emits the first stored element, or null when the string cannot be decoded.
    override suspend fun emit(value: String) = downstream.emit(
        value.let { serialized ->
            store.parser
                .runCatching {
                    // Elements are decoded as nullable, so a list whose first element is null, or
                    // an empty list, also yields null.
                    json.decodeFromString(
                        ListSerializer(DriverLicenseDataResponse.serializer().nullable),
                        serialized
                    )
                }
                .getOrNull()
        }?.firstOrNull()
    )
}
