/*
 * Retrofit endpoint that posts a DriverRatingDto for an order.
 */
package com.daltevo.core_api.driver.rating

import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RateClientService {
    /**
     * The order id fills the {id} path segment, and the ApiResponse carries a Unit payload.
     */
    @POST("/order/{id}/rate-client")
    suspend fun rateClient(
        @Path("id") id: Long,
        @Body driverRatingDto: DriverRatingDto,
    ): Result<ApiResponse<Unit>>
}
