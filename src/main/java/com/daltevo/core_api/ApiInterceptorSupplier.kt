/*
 * Builds a new ApiInterceptor on each invoke from the fixed user agent and version code. Language
 * and token are passed on as lambdas, not resolved values, so this supplier never reads them
 * itself.
 */
package com.daltevo.core_api

import com.daltevo.core_api.util.interceptors.ApiInterceptor
import com.daltevo.core_api.util.interceptors.LogoutRepository

internal class ApiInterceptorSupplier(
    private val userAgent: String,
    private val versionCode: Int,
    private val language: () -> String,
    private val token: () -> String?,
    private val logoutRepository: LogoutRepository
) : () -> ApiInterceptor {

    override fun invoke(): ApiInterceptor {
        return ApiInterceptor(
            userAgent,
            versionCode,
            language,
            token,
            logoutRepository
        )
    }
}
