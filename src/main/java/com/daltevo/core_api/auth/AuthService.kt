/*
 * Declares Retrofit POST endpoints for phone sign-in, code verification, push-token registration,
 * logout and deactivation; each call suspends and wraps the ApiResponse in a Result.
 */
package com.daltevo.core_api.auth

import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("auth/sign-in")
    suspend fun signIn(@Body request: PhoneDto): Result<ApiResponse<Unit>>

    /**
     * Only this endpoint returns a payload: a TokenDataResponse holding the token and a
     * registration flag.
     */
    @POST("auth/sign-in/verify-code")
    suspend fun verifyCode(@Body request: LoginVerifyCodeDto): Result<ApiResponse<TokenDataResponse>>

    @POST("auth/fcm/token")
    suspend fun fcmToken(@Body request: TokenDto): Result<ApiResponse<Unit>>

    @POST("auth/logout")
    suspend fun logout(): Result<ApiResponse<Unit>>

    @POST("auth/deactivate")
    suspend fun deactivate(): Result<ApiResponse<Unit>>
}
