/*
 * Wraps a Retrofit call so that parsed responses reach callers as a successful Response holding a
 * Result. In enqueue, transport failures also arrive through onResponse as a failed Result rather
 * than through onFailure. After each parsed response, any StatusResponse found in it is passed to
 * an optional ResultCallCallback. Cancellation and state queries go straight to the backing call.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.ErrorResponse
import com.daltevo.core_api.common.StatusResponse
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.lang.reflect.Type

internal class ResultCall<S : Any>(
    private val backingCall: Call<ApiResponse<S>>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>,
    private val callCallback: ResultCallCallback?
) : Call<Result<ApiResponse<S>>> {
    /**
     * The clone wraps a fresh copy of the backing call and keeps the same converter and callback.
     */
    override fun clone(): Call<Result<ApiResponse<S>>> =
        ResultCall(backingCall.clone(), successType, errorConverter, callCallback)

    /**
     * Exceptions thrown by the backing execute propagate unchanged; only responses that arrive are
     * turned into Results.
     */
    override fun execute(): Response<Result<ApiResponse<S>>> {
        val response = backingCall.execute()
        val result = response.asResult(errorConverter)
        // The status callback runs after the Response is built, on the thread that called execute.
        return Response.success(result).also { onStatusResponse(result) }
    }

    override fun enqueue(callback: Callback<Result<ApiResponse<S>>>) {
        synchronized(this) {
            backingCall.enqueue(object : Callback<ApiResponse<S>> {
                override fun onResponse(call: Call<ApiResponse<S>>, response: Response<ApiResponse<S>>) {
                    val result = response.asResult(errorConverter)
                    // The caller's callback fires before the status callback.
                    callback.onResponse(this@ResultCall, Response.success(result))
                    onStatusResponse(result)
                }

                override fun onFailure(call: Call<ApiResponse<S>>, throwable: Throwable) {
                    // Transport failures carry no StatusResponse, so onStatusResponse is not
                    // called here.
                    callback.onResponse(this@ResultCall, Response.success(throwable.asResult()))
                }
            })
        }
    }

    override fun isExecuted(): Boolean = synchronized(this) { backingCall.isExecuted }
    override fun cancel() = synchronized(this) { backingCall.cancel() }
    override fun isCanceled(): Boolean = synchronized(this) { backingCall.isCanceled }

    override fun request(): Request = backingCall.request()
    override fun timeout(): Timeout = backingCall.timeout()

    /**
     * Takes the StatusResponse from a successful body or from an ApiException. An HttpException or
     * any other failure yields none, so the callback is skipped.
     */
    fun onStatusResponse(result: Result<ApiResponse<S>>) {
        val statusResponse: StatusResponse? = result.getOrNull()?.response
            ?: (result.exceptionOrNull() as? ApiException)?.response
        if (statusResponse != null) {
            callCallback?.onStatusResponse(statusResponse)
        }
    }
}
