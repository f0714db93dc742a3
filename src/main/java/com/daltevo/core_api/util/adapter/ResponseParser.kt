/*
 * Turns a Retrofit response into a Result. A body that reports success becomes a success. A failed
 * body or a parsed error body becomes an ApiException, and anything else becomes an HttpException.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

internal fun <S : Any> Response<ApiResponse<S>>.asResult(errorConverter: Converter<ResponseBody, ErrorResponse>): Result<ApiResponse<S>> {
    return if (isSuccessful) {
        body()?.let {
            if (it.isSuccessful()) Result.success(it)
            else Result.failure(ApiException(it.response))
        } ?: Result.failure(HttpException(this))
    } else errorBody()?.let {
        // If the error body fails to convert, or converts to null so that the !! throws, the raw
        // HttpException is returned instead.
        try {
            val error = errorConverter.convert(it)
            return Result.failure(ApiException(error!!.response))
        } catch (_: Exception) {
            return Result.failure(HttpException(this))
        }
    } ?: Result.failure(HttpException(this))
}

internal fun <S : Any> Throwable.asResult(): Result<ApiResponse<S>> = Result.failure(this)
