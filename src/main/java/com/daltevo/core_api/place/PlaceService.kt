/*
 * Declares suspend Retrofit endpoints for place data: address categories and the entries in each,
 * autocomplete, forward and reverse geocoding, ETA, a can-work check and weather. Every call
 * returns a Result wrapping the server's ApiResponse envelope, so callers must unwrap both layers.
 */
package com.daltevo.core_api.place

import com.daltevo.core_api.address.AddressCategoryItemList
import com.daltevo.core_api.address.AddressCategoryResponse
import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PlaceService {

    @GET("location/categories") suspend fun addressCategories(): Result<ApiResponse<AddressCategoryResponse>>

    /**
     * The categoryId argument replaces the {categoryId} segment of the request path.
     */
    @GET("location/list/{categoryId}") suspend fun addressByCategoryId(
        @Path("categoryId") categoryId: Int,
    ): Result<ApiResponse<AddressCategoryItemList>>

    @POST("place/autocomplete") suspend fun autocomplete(
        @Body request: AutocompleteLocationDto,
    ): Result<ApiResponse<AutocompleteLocationDataResponse>>

    /**
     * Forward and reverse geocoding share GetAddressLocationDataResponse as their payload type.
     */
    @POST("place/geocode/get-coords") suspend fun getCoords(
        @Body request: GetCoordsGeocodeLocationDto,
    ): Result<ApiResponse<GetAddressLocationDataResponse>>

    @POST("place/geocode/get-address") suspend fun getAddress(
        @Body request: GetAddressGeocodeLocationDto,
    ): Result<ApiResponse<GetAddressLocationDataResponse>>

    @POST("place/calculate/eta") suspend fun calculateEta(
        @Body request: CoordinateDto,
    ): Result<ApiResponse<CalculateEtaLocationDataResponse>>

    /**
     * The payload is Unit, so the outcome is carried by the Result and ApiResponse wrappers.
     */
    @POST("place/can-work") suspend fun canWork(@Body request: CoordinateDto): Result<ApiResponse<Unit>>

    @GET("place/weather") suspend fun weather(): Result<ApiResponse<WeatherDataResponse>>
}
