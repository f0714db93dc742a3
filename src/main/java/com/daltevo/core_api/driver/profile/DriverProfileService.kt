/*
 * Retrofit interface for driver profile calls, where each suspend method maps to one GET or PUT
 * endpoint and returns a Result wrapping ApiResponse. The paths have no leading slash, so Retrofit
 * resolves them relative to the base URL's path.
 */
package com.daltevo.core_api.driver.profile

import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface DriverProfileService {

    @GET("profile/rameegoid")
    suspend fun getDalteVoId(): Result<ApiResponse<DalteVoIdDataResponse>>

    /**
     * The ApiResponse payload type is Unit, so callers read only the status or envelope and no
     * body data.
     */
    @GET("profile/kyc/status")
    suspend fun kycStatus(): Result<ApiResponse<Unit>>

    @GET("profile/kyc/reference-id")
    suspend fun referenceId(): Result<ApiResponse<ReferenceIdKycDataResponse>>

    @GET("profile/kyc/complete")
    suspend fun kycComplete(): Result<ApiResponse<Unit>>

    @GET("profile/license")
    suspend fun license(): Result<ApiResponse<DriverLicenseDataResponse>>

    /**
     * Sends LicenseDto as the JSON body, and the reply uses the same type as license().
     */
    @PUT("profile/license")
    suspend fun updateLicense(@Body license: LicenseDto): Result<ApiResponse<DriverLicenseDataResponse>>

    @GET("profile/car")
    suspend fun car(): Result<ApiResponse<DriverCarDataResponse>>

    @PUT("profile/car")
    suspend fun updateCar(@Body car: CarDto): Result<ApiResponse<DriverCarDataResponse>>

}
