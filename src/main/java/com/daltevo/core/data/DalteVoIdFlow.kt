/*
 * Adapts a flow of JSON strings into a flow of decoded DalteVoIdDataResponse values; each collect
 * starts a fresh upstream collection wrapped in a new DalteVoIdCollector.
 */
package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DalteVoIdDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DalteVoIdFlow(
    private val upstream: Flow<String>,
    private val store: DataStore,
) : Flow<DalteVoIdDataResponse?> {
    override suspend fun collect(collector: FlowCollector<DalteVoIdDataResponse?>) {
        upstream.collect(DalteVoIdCollector(collector, store))
    }
}
