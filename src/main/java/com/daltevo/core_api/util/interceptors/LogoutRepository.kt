/*
 * Ends the session; ApiInterceptor calls it, serialized, on each 401 response.
 */
package com.daltevo.core_api.util.interceptors

fun interface LogoutRepository {
    fun logout()
}
