/*
 * Timber tree that forwards warnings, errors and asserts to Firebase Crashlytics as recorded
 * exceptions.
 */
package com.daltevo.util.timber

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only warnings, errors and asserts are reported
        if (priority <= Log.INFO) {
            return
        }

        // With no throwable, the message is wrapped as a RuntimeException; otherwise it is logged
        // beside the throwable.
        if (t == null) {
            crashlytics.recordException(RuntimeException(message))
        } else {
            crashlytics.log(message)
            crashlytics.recordException(t)
        }
    }
}
