/*
 * Builds a Retrofit on the factory's shared okHttpClient with driverCallAdapterFactory as the call
 * adapter, leaving the converter at buildRetrofit's default.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import retrofit2.Retrofit

internal class DriverRetrofitSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> Retrofit {
    override fun invoke(): Retrofit {
        return factory.buildRetrofit(
            endpoint,
            factory.okHttpClient,
            callAdapterFactory = factory.driverCallAdapterFactory
        )
    }
}
