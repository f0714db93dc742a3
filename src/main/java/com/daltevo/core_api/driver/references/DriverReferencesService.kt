/*
 * Declares Retrofit suspend GET calls that fetch driver reference lists, each returning its
 * ApiResponse payload wrapped in a Result.
 */
package com.daltevo.core_api.driver.references

import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DriverReferencesService {
    @GET("reference/region")
    suspend fun regions(): Result<ApiResponse<RegionCollectionDataResponse>>

    @GET("reference/car/colors")
    suspend fun colors(): Result<ApiResponse<CarColorCollectionDataResponse>>

    @GET("reference/car/marks")
    suspend fun marks(): Result<ApiResponse<CarMarkCollectionDataResponse>>

    /**
     * markId is substituted into the {markId} path segment, so each call fetches the models for
     * one mark.
     */
    @GET("reference/car/{markId}/models")
    suspend fun models(@Path("markId") markId: String): Result<ApiResponse<CarModelCollectionDataResponse>>

    /**
     * Works like models(), but the path is keyed by a model id.
     */
    @GET("reference/car/{modelId}/years")
    suspend fun years(@Path("modelId") modelId: String): Result<ApiResponse<CarYearCollectionDataResponse>>
}
