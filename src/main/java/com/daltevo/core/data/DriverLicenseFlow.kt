package com.daltevo.core.data

import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of upstream and passes every string to a
 * LicenseListCollector.
 */
class DriverLicenseFlow(
    private val upstream: Flow<String>,
    private val store: DataStore,
) : Flow<DriverLicenseDataResponse?> {
    override suspend fun collect(collector: FlowCollector<DriverLicenseDataResponse?>) {
        upstream.collect(LicenseListCollector(collector, store))
    }
}
