/*
 * Retrofit adapter that reports the body type to convert and wraps each created call in a
 * ResultCall that shares the given error converter and status callback.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class ResultCallAdapter<S : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>,
    private val callCallback: ResultCallCallback?
) : CallAdapter<ApiResponse<S>, Call<Result<ApiResponse<S>>>> {
    /**
     * Retrofit uses this type to choose the converter for successful bodies.
     */
    override fun responseType(): Type = successType
    override fun adapt(call: Call<ApiResponse<S>>): Call<Result<ApiResponse<S>>> =
        ResultCall(call, successType, errorConverter, callCallback)
}
