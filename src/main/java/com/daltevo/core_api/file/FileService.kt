/*
 * Retrofit interface that uploads one multipart file part to file/upload.
 */
package com.daltevo.core_api.file

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.FileDto
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileService {
    /**
     * Suspends; the server's ApiResponse carrying a FileDto comes back wrapped in Result.
     */
    @Multipart
    @POST("file/upload")
    suspend fun upload(@Part file: MultipartBody.Part): Result<ApiResponse<FileDto>>

}
