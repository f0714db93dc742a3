/*
 * Creates a new HttpLoggingInterceptor that writes through PrettyLogger.
 */
package com.daltevo.core_api

import com.daltevo.core_api.util.interceptors.PrettyLogger
import okhttp3.logging.HttpLoggingInterceptor

internal class LoggingInterceptorSupplier : () -> HttpLoggingInterceptor {
    override fun invoke(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(PrettyLogger()).apply {
            // BODY level logs headers and full request and response bodies as well as the request
            // line.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
