/*
 * Extends ConfigurationRepository, which gets the injected ConfigurationService, and adds a lookup
 * of the app's version code from the injected ParametersProvider.
 */
package com.daltevo.core.data.order

import com.daltevo.core.data.ConfigurationRepository
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.configuration.ConfigurationService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientConfigurationRepository @Inject constructor(
    @JvmField val configurationService: ConfigurationService,
    @JvmField val parametersProvider: ParametersProvider,
) : ConfigurationRepository(configurationService) {

    /**
     * Reads appVersionCode from parametersProvider on each call.
     */
    fun getCurrentVersion(): Int {

        return parametersProvider.appVersionCode

    }
}
