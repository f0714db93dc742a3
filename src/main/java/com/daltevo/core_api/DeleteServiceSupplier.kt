/*
 * Creates the DeleteService proxy from the factory's deleteRetrofit when the endpoint is DRIVER.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import com.daltevo.core_api.driver.DeleteService

internal class DeleteServiceSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> DeleteService {
    override fun invoke(): DeleteService {
        return when (endpoint) {
            Endpoint.DRIVER -> factory.deleteRetrofit.create(DeleteService::class.java)
            // CLIENT is rejected with IllegalStateException from error(), so callers must
            // construct this supplier with DRIVER.
            Endpoint.CLIENT -> error("incorrect endpoint")
        }
    }
}
