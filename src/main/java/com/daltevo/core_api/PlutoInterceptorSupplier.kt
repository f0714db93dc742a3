/*
 * Returns the PlutoOkhttpInterceptor companion object itself, so every invoke yields the same
 * object rather than a new one.
 */
package com.daltevo.core_api

import com.pluto.plugins.network.okhttp.PlutoOkhttpInterceptor

internal class PlutoInterceptorSupplier : () -> PlutoOkhttpInterceptor.Companion {
    override fun invoke(): PlutoOkhttpInterceptor.Companion {
        return PlutoOkhttpInterceptor
    }
}
