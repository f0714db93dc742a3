/*
 * Unwraps the configuration service's initial response, returning its data on success and passing
 * a failure on with the same exception.
 */
package com.daltevo.core.data

import com.daltevo.core_api.configuration.ConfigurationEntity
import com.daltevo.core_api.configuration.ConfigurationService

abstract class ConfigurationRepository(
    private val configurationService: ConfigurationService
,) {

    suspend fun initialRequest(): Result<ConfigurationEntity> {
        return configurationService.initialRequest().run {
            if (isSuccess) {
                // A success with null data throws here instead of returning a failure.
                val data = this.getOrThrow().data!!
                Result.success(data)
            } else {
                Result.failure(this.exceptionOrNull()!!)
            }
        }
    }
}
