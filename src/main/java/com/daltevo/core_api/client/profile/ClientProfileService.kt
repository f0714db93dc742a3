/*
 * Declares Retrofit endpoints for the client profile, and each call suspends and yields a Result
 * wrapping an ApiResponse.
 */
package com.daltevo.core_api.client.profile

import com.daltevo.core_api.auth.PhoneDto
import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ClientProfileService {
    @PUT("profile/phone")
    suspend fun updatePhone(@Body request: PhoneDto): Result<ApiResponse<Unit>>

    @POST("profile/phone/verify-code")
    suspend fun verifyCode(@Body request: VerifyCodeDto): Result<ApiResponse<Unit>>

    /**
     * Sends only the new name through ProfileDto and gets back the profile, whose fields may all
     * be null, as ClientProfileDataResponse.
     */
    @PUT("profile")
    suspend fun updateProfile(@Body request: ProfileDto): Result<ApiResponse<ClientProfileDataResponse>>

    @GET("profile")
    suspend fun profile(): Result<ApiResponse<ClientProfileDataResponse>>
}
