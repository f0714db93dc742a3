// Stand-in: Pluto's network inspector (com.plutolib.plugins:network-interceptor-okhttp) is served by no
// registry reachable here. This stand-in keeps only the member the app uses: the companion object is an
// OkHttp Interceptor, and it passes every request on unchanged, recording nothing.
package com.pluto.plugins.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

class PlutoOkhttpInterceptor private constructor() {
    companion object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
    }
}
