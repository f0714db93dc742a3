package com.daltevo.core.data.order

import com.daltevo.core.data.ConfigurationRepository
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.configuration.ConfigurationService
import com.daltevo.core_api.driver.FastPayShowroom
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DriverConfigurationRepository @Inject constructor(
    val configurationService: ConfigurationService,
    val parametersProvider: ParametersProvider
) : ConfigurationRepository(configurationService) {

    /**
     * Passes the service result through unchanged; a failure or a null list reaches the caller as
     * is.
     */
    suspend fun fastPayShowrooms(): Result<ApiResponse<List<FastPayShowroom>>> {
        return configurationService.fastPayShowrooms()
    }
    /**
     * Reads the local app build, not the configuration service.
     */
    fun getCurrentVersion(): Int {
        return parametersProvider.appVersionCode
    }

}
