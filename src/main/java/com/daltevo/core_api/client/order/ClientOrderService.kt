/*
 * Declares the client's Retrofit API for orders as suspend functions that call the server's order
 * endpoints. Taxi and delivery requests follow the same order: calculate a quote, create a
 * realtime or delayed order, then update, cancel, track or pay it, with every later call keyed by
 * the order id from the returned OrderDto. Nearly every call wraps its response in
 * Result<ApiResponse<…>>, so errors arrive as values rather than exceptions. Cancel uses @HTTP
 * with hasBody because Retrofit's plain @DELETE cannot carry a request body.
 */
package com.daltevo.core_api.client.order

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PagedData
import com.daltevo.core_api.common.PaymentFastpayCreatedDataResponse
import com.daltevo.core_api.common.PaymentFibCreatedDataResponse
import com.daltevo.core_api.common.PaymentZainCashCreatedDataResponse
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.DiscountEntity
import com.daltevo.core_api.order.DiscountRequest
import com.daltevo.core_api.order.OrderCalculateDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.place.PlaceService

import java.util.TimeZone

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Extends PlaceService, so one Retrofit-built implementation serves both the place endpoints and
 * these order endpoints.
 */
interface ClientOrderService : PlaceService {
    // Create order
    @POST("order/taxi/calculate")
    suspend fun calculateTaxi(
        @Body request: CalculateOrderDto
    ): Result<ApiResponse<OrderCalculateDto>>
    
    /**
     * Creates an order to run now; the delayed variant below takes CreateDelayedOrderDto instead.
     */
    @POST("order/taxi/realtime")
    suspend fun createTaxi(
        @Body request: CreateOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    @POST("order/taxi/delayed")
    suspend fun createTaxiDelayed(
        @Body request: CreateDelayedOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Reuses CreateDelayedOrderDto, so an edit sends the full delayed-order body rather than only
     * the changed fields.
     */
    @PUT("order/taxi/delayed/{orderId}")
    suspend fun updateDelayed(
        @Path("orderId") orderId: Long,
        @Body request: CreateDelayedOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Recipient-side acceptance, which sends RecipientAcceptDeliveryOrderDto; the sender-side call
     * below sends no body.
     */
    @PUT("order/{orderId}/delivery/accept")
    suspend fun acceptDelivery(
        @Path("orderId") orderId: Long,
        @Body request: RecipientAcceptDeliveryOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    @PUT("order/{orderId}/delivery/sender-accept")
    suspend fun senderAcceptDelivery(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Unlike calculateTaxi, this quote is tied to an existing order id in the path.
     */
    @POST("order/{orderId}/delivery/calculate")
    suspend fun calculateDelivery(
        @Path("orderId") orderId: Long,
        @Body request: CalculateDeliveryOrderDto
    ): Result<ApiResponse<OrderCalculateDto>>
    
    @POST("order/delivery/realtime")
    suspend fun createDelivery(
        @Body request: CreateDeliveryOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    @POST("order/delivery/delayed")
    suspend fun createDeliveryDelayed(
        @Body request: CreateDeliveryDelayedOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Sends the same GET path as order() below and returns the same OrderDto type.
     */
    @GET("order/{orderId}")
    suspend fun orderById(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    // Update order
    @PUT("order/in-progress/{orderId}")
    suspend fun update(
        @Path("orderId") orderId: Long,
        @Body request: UpdateOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    // Cancel order
    @HTTP(method = "DELETE", path = "order/in-progress/{orderId}", hasBody = true)
    suspend fun cancel(
        @Path("orderId") orderId: Long,
        @Body request: CancelOrderDto
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Subscribe and unsubscribe share a path and differ only by POST versus DELETE.
     */
    @POST("order/{orderId}/subscribe")
    suspend fun subscribe(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    @DELETE("order/{orderId}/subscribe")
    suspend fun unsubscribe(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    @DELETE("order/out-of-process/{orderId}")
    suspend fun cancelOutOfProcess(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Returns the raw ResponseBody rather than a Result, so the caller consumes the stream and
     * handles failures outside the Result pattern.
     */
    @GET("order/{orderId}/report")
    suspend fun generateInvoice(
        @Path("orderId") orderId: Long
    ): ResponseBody
    
    // Get orders
    @GET("order/list/active")
    suspend fun activeOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String = TimeZone.getDefault().id
    ): Result<ApiResponse<PagedData<OrderPreviewDataResponse>>>
    
    /**
     * As in activeOrders, limit and offset page the list. The timezone default is evaluated on
     * each call from the device's zone ID, for example "Europe/Berlin", unless the caller passes
     * one.
     */
    @GET("order/list/history")
    suspend fun historyOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String = TimeZone.getDefault().id
    ): Result<ApiResponse<PagedData<OrderPreviewDataResponse>>>
    
    @GET("order/{orderId}")
    suspend fun order(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    // Payment
    @POST("order/{orderId}/status-to/done")
    suspend fun done(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Each payment provider has its own endpoint and its own created-payment response type, while
     * all three take only the order id.
     */
    @POST("order/{orderId}/payment/zaincash")
    suspend fun runZainCashPayment(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<PaymentZainCashCreatedDataResponse>>
    
    @POST("order/{orderId}/payment/fastpay")
    suspend fun runFastPayPayment(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<PaymentFastpayCreatedDataResponse>>
    
    @POST("order/{orderId}/payment/fib")
    suspend fun runFibPayment(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<PaymentFibCreatedDataResponse>>
    
    /**
     * Drops the order's pending payment and returns the updated order.
     */
    @DELETE("order/{orderId}/payment")
    suspend fun abortPayment(
        @Path("orderId") orderId: Long
    ): Result<ApiResponse<OrderDto>>
    
    /**
     * Validates a discount code on its own, without an order id, and returns the matching
     * DiscountEntity.
     */
    @POST("order/discount-code")
    suspend fun checkDiscountCode(
        @Body discountRequest: DiscountRequest
    ): Result<ApiResponse<DiscountEntity>>
}
