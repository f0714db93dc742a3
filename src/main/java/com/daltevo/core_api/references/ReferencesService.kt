/*
 * Retrofit API whose suspending reasons() call sends GET reference/reason-order-cancel and returns
 * the reason collection inside ApiResponse and Result.
 */
package com.daltevo.core_api.references

import com.daltevo.core_api.common.ApiResponse
import retrofit2.http.GET

interface ReferencesService {

    @GET("reference/reason-order-cancel")
    suspend fun reasons(
    ): Result<ApiResponse<ReasonOrderCancelCollectionDataResponse>>
}
