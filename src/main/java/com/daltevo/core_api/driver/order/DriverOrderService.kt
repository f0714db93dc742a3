/*
 * Retrofit interface for driver-side order calls, each a suspend function whose reply is wrapped
 * in Result around ApiResponse. Operating mode uses one path: GET reads it, POST turns it on and
 * DELETE turns it off. Every order call except cancel returns the updated OrderDto. Accept confirm
 * and cancel send a UuidDto, and the two payment calls send a map of named amounts. Arrived,
 * pick-up, ride-end and done send no body.
 */
package com.daltevo.core_api.driver.order

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.UuidDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface DriverOrderService {

    @GET("order/operating-mode")
    suspend fun operatingMode(): Result<ApiResponse<OperatingModeDataResponse>>

    @POST("order/operating-mode")
    suspend fun enableOperatingMode(): Result<ApiResponse<OperatingModeDataResponse>>

    @DELETE("order/operating-mode")
    suspend fun disableOperatingMode(): Result<ApiResponse<OperatingModeDataResponse>>

    @GET("order")
    suspend fun order(): Result<ApiResponse<OrderDto>>

    @POST("order/accept/confirm")
    suspend fun acceptConfirm(@Body request: UuidDto): Result<ApiResponse<OrderDto>>

    @POST("order/accept/cancel")
    suspend fun acceptCancel(@Body request: UuidDto): Result<ApiResponse<OrderDto>>

    @HTTP(method = "DELETE", path = "order", hasBody = true)
    suspend fun cancel(@Body request: CancelOrderDto): Result<ApiResponse<Unit>>

    @POST("order/arrived")
    suspend fun arrived(): Result<ApiResponse<OrderDto>>

    @POST("order/pick-up")
    suspend fun pickUp(): Result<ApiResponse<OrderDto>>

    @POST("order/ride-end")
    suspend fun rideEnd(): Result<ApiResponse<OrderDto>>

    @POST("order/payment/done")
    suspend fun paymentDone(@Body amounts: Map<String, Double>): Result<ApiResponse<OrderDto>>

    @POST("order/payment/receive")
    suspend fun paymentReceive(@Body amounts: Map<String, Double>): Result<ApiResponse<OrderDto>>

    @POST("order/done")
    suspend fun done(): Result<ApiResponse<OrderDto>>
}
