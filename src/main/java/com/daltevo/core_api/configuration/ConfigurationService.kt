/*
 * Declares Retrofit GET endpoints under app-config for the Android configuration, a cover photo
 * chosen by time of day and the fast-pay showroom list.
 */
package com.daltevo.core_api.configuration

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.driver.FastPayShowroom
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigurationService {
    @GET("app-config/android")
    suspend fun initialRequest(): Result<ApiResponse<ConfigurationEntity>>

    /**
     * Retrofit URL-encodes timeOfDay into this path segment.
     */
    @GET("app-config/cover/{timeOfDay}")
    suspend fun coverPhoto(
        @Path("timeOfDay") timeOfDay: String
    ): Result<ApiResponse<String>>

    @GET("app-config/fastpay-showrooms")
    suspend  fun fastPayShowrooms(): Result<ApiResponse<List<FastPayShowroom>>>
}
