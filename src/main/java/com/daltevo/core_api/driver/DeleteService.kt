/*
 * Declares one Retrofit call: a suspend PUT to profile/license that sends a DeleteAvatarDto as its
 * body and returns DriverLicenseDataResponse inside Result and ApiResponse.
 */
package com.daltevo.core_api.driver

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.driver.profile.DeleteAvatarDto
import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeleteService {
    /**
     * Обновление данных водительского удостоверения
     */
    @PUT("profile/license")
    suspend fun updateLicense(
        @Body license: DeleteAvatarDto
    ): Result<ApiResponse<DriverLicenseDataResponse>>
}
