/*
 * Wraps a flow of JSON strings so that collecting it yields DriverCarDataResponse values; each
 * collect re-collects upstream through a new DriverCarCollector using the same store.
 */
package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DriverCarDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DriverCarFlow(
    private val upstream: Flow<String>,
    private val store: DataStore,
) : Flow<DriverCarDataResponse?> {
    override suspend fun collect(collector: FlowCollector<DriverCarDataResponse?>) {
        upstream.collect(DriverCarCollector(collector, store))
    }
}
