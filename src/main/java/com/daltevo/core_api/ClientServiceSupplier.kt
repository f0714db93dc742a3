/*
 * Creates the ClientService Retrofit proxy from the factory's retrofit, but only for the CLIENT
 * endpoint.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import com.daltevo.core_api.client.ClientService

internal class ClientServiceSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> ClientService {
    override fun invoke(): ClientService {
        return when (endpoint) {
            // Constructing this supplier with DRIVER makes invoke throw IllegalStateException
            // through error().
            Endpoint.DRIVER -> error("incorrect endpoint")
            Endpoint.CLIENT -> factory.retrofit.create(ClientService::class.java)
        }
    }
}
