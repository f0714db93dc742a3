/*
 * Claims service methods that return Call<Result<T>> and supplies a ResultCallAdapter whose body
 * type is T. Any other return shape gets null, so Retrofit moves on to the next factory.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.ErrorResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResultCallAdapterFactory(private val callCallback: ResultCallCallback? = null) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType !is ParameterizedType) return null
        // For Call<Result<ApiResponse<X>>>, containerType is Result<ApiResponse<X>> and
        // successType becomes ApiResponse<X>.
        val containerType = getParameterUpperBound(0, returnType)
        if (getRawType(containerType) != Result::class.java) return null
        if (containerType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, containerType)
        // This lookup runs for every Result-wrapped method, before the outer raw type is checked.
        val errorConverter = retrofit.nextResponseBodyConverter<ErrorResponse>(null, ErrorResponse::class.java, annotations)
        val rawType = getRawType(returnType)
        return when (rawType) {
            Call::class.java -> ResultCallAdapter<Any>(successType, errorConverter, callCallback)
            // Deferred return types are not adapted by this factory.
            Deferred::class.java -> null
            else -> null
        }
    }
}
