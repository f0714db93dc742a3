/*
 * Plants Crashlytics reporting in every case, and adds the debug tree only when debug is true.
 */
package com.daltevo.util.timber

import timber.log.Timber

fun setupTimber(debug: Boolean) {
    if (debug) {
        Timber.plant(
            Timber.DebugTree(),
            CrashlyticsTree()
        )
    } else {
        Timber.plant(
            CrashlyticsTree()
        )
    }
}
