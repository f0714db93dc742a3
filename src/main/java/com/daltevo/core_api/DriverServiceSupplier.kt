/*
 * Creates the DriverService proxy from the factory's driverRetrofit when the endpoint is DRIVER.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import com.daltevo.core_api.driver.DriverService

internal class DriverServiceSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> DriverService {
    override fun invoke(): DriverService {
        return when (endpoint) {
            Endpoint.DRIVER -> factory.driverRetrofit.create(DriverService::class.java)
            // CLIENT throws IllegalStateException via error(), so this supplier can only be used
            // with the DRIVER endpoint.
            Endpoint.CLIENT -> error("incorrect endpoint")
        }
    }
}
