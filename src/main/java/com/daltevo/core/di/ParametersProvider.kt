/*
 * Supplies build parameters; app, fullVersion and userAgent are derived from the abstract values
 * on each read.
 */
package com.daltevo.core.di

import android.os.Build
import com.daltevo.core_api.ApiFactory

interface ParametersProvider {

    val appName: String

    val endpoint: ApiFactory.Endpoint

    val app get() = endpoint.toString().lowercase()

    val appVersion: String

    val appVersionCode: Int

    /**
     * For example, appVersion "1.2" and appVersionCode 34 give "1.2+34".
     */
    val fullVersion get() = "$appVersion+$appVersionCode"

    val userAgent
        get() = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}); " +
                "${Build.MANUFACTURER} ${Build.MODEL}; $appName v$appVersion+$appVersionCode"
}
