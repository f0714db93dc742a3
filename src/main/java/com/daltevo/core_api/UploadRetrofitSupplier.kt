/*
 * Builds a Retrofit for the endpoint on the factory's uploadOkHttpClient instead of okHttpClient,
 * with the default call adapter and converter factories.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import retrofit2.Retrofit

internal class UploadRetrofitSupplier(
    private val endpoint: Endpoint,
    private val factory: ApiFactory
) : () -> Retrofit {
    override fun invoke(): Retrofit {
        return factory.buildRetrofit(endpoint, factory.uploadOkHttpClient)
    }
}
