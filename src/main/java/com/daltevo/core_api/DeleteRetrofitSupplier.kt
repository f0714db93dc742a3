/*
 * Builds a Retrofit on the factory's shared okHttpClient and replaces only the converter factory
 * with deleteConverterFactory, leaving the other buildRetrofit parameters at their defaults.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import retrofit2.Retrofit

internal class DeleteRetrofitSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> Retrofit {
    override fun invoke(): Retrofit {
        return factory.buildRetrofit(
            endpoint,
            factory.okHttpClient,
            converterFactory = factory.deleteConverterFactory
        )
    }
}
