/*
 * Supplies a new CurlInterceptor on each invoke, with its output sent to CurlLogger.
 */
package com.daltevo.core_api

import com.moczul.ok2curl.CurlInterceptor

internal class CurlInterceptorSupplier : () -> CurlInterceptor {
    override fun invoke(): CurlInterceptor {
        return CurlInterceptor(CurlLogger())
    }
}
