/*
 * Adds client headers to each outgoing request and calls the logout callback when a response comes
 * back 401. Language and token are read through lambdas on every request, so new values apply to
 * the next call; the response is returned unchanged, even after logout.
 */
package com.daltevo.core_api.util.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(
    private val userAgent: String,
    private val appVersionCode: Int,
    private val language: () -> String,
    private val token: () -> String?,
    private val logoutRepository: LogoutRepository
) : Interceptor {

    private val sync: Any = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            addHeader("User-Agent", userAgent)
            addHeader("X-Version", appVersionCode.toString())
            addHeader("Accept-Language", language())
            // A null token sends no Authorization header.
            token()?.let { addHeader("Authorization", "Bearer $it") }
        }.build()
        val response = chain.proceed(request)
        // An unauthorized response ends the session; serialized so parallel 401s log out one at a time
        if (response.code == 401) {
            synchronized(sync) {
                logoutRepository.logout()
            }
        }
        return response
    }
}
