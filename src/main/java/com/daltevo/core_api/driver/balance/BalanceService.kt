/*
 * Retrofit endpoints for the driver balance: reading the balance and its paged history,
 * withdrawing, starting a deposit with one of three payment providers, cancelling a deposit and
 * verifying one by transaction id. Each call suspends and returns a Result wrapping an
 * ApiResponse, so callers unwrap both layers.
 */
package com.daltevo.core_api.driver.balance

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.PaymentFastpayCreatedDataResponse
import com.daltevo.core_api.common.PaymentFibCreatedDataResponse
import com.daltevo.core_api.common.PaymentZainCashCreatedDataResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceService {
    @GET("balance")
    suspend fun balance(): Result<ApiResponse<BalanceDataResponse>>

    /**
     * limit and offset go out as query parameters, so callers page through the history by moving
     * the offset.
     */
    @GET("balance/history")
    suspend fun balanceHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<ApiResponse<BalanceDriverHistoryDataResponse>>

    @POST("balance/withdraw")
    suspend fun runWithdraw(
        @Body request: PaymentRequest
    ): Result<ApiResponse<WithdrawDataResponse>>

    /**
     * All three deposit calls send the same PaymentRequest body and differ only in path and in the
     * provider-specific created-payment response.
     */
    @POST("balance/deposit/payment/fastpay")
    suspend fun runFastpayDeposit(
        @Body request: PaymentRequest
    ): Result<ApiResponse<PaymentFastpayCreatedDataResponse>>

    @POST("balance/deposit/payment/fib")
    suspend fun runFibDeposit(
        @Body request: PaymentRequest
    ): Result<ApiResponse<PaymentFibCreatedDataResponse>>

    @POST("balance/deposit/payment/zaincash")
    suspend fun runZainCashDeposit(
        @Body request: PaymentRequest
    ): Result<ApiResponse<PaymentZainCashCreatedDataResponse>>

    /**
     * No identifier is sent, so the server picks which deposit to cancel.
     */
    @DELETE("balance/deposit/payment")
    suspend fun abortDeposit(): Result<ApiResponse<Unit>>

    /**
     * The id fills the path segment, so 42 requests balance/deposit/payment/verify/42.
     */
    @GET("balance/deposit/payment/verify/{transactionId}")
    suspend fun verifyDeposit(
        @Path("transactionId") transactionId: Long
    ): Result<ApiResponse<PaymentDto>>
}
