/*
 * Builds a Retrofit for the given endpoint on the shared okHttpClient, with the call adapter and
 * converter factories left at buildRetrofit's defaults.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import retrofit2.Retrofit

internal class RetrofitSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> Retrofit {
    override fun invoke(): Retrofit {
        return factory.buildRetrofit(endpoint, factory.okHttpClient)
    }
}
