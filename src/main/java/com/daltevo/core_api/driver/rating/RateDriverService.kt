/*
 * Retrofit endpoints for rating the driver of an order and for fetching that order's rating types.
 */
package com.daltevo.core_api.driver.rating

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PagedData
import com.daltevo.core_api.rating.RateTypeDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RateDriverService {
    /**
     * Sends a ClientRatingDto for the order whose id fills {id}.
     */
    @POST("/order/{id}/rate-driver")
    suspend fun rateDriver(
        @Path("id") id: Long,
        @Body clientRatingDto: ClientRatingDto,
    ): Result<ApiResponse<Unit>>

    /**
     * Returns the order's rating types as PagedData of RateTypeDto.
     */
    @GET("/order/{id}/rating-types")
    suspend fun rateTypes(
        @Path("id") id: Long
    ): Result<ApiResponse<PagedData<RateTypeDto>>>
}
