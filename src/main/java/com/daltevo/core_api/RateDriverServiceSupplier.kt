/*
 * Creates the RateService proxy from the factory's driverRetrofit for either endpoint.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import com.daltevo.core_api.driver.rating.RateService

internal class RateDriverServiceSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> RateService {
    override fun invoke(): RateService {
        return when (endpoint) {
            Endpoint.DRIVER -> factory.driverRetrofit.create(RateService::class.java)
            // CLIENT takes the same path as DRIVER, so both endpoints get the same
            // driverRetrofit-backed service and neither branch throws.
            Endpoint.CLIENT -> factory.driverRetrofit.create(RateService::class.java)
        }
    }
}
