/*
 * Forwards HTTP log lines to Timber under the tag LOG, re-indenting any line that parses as a JSON
 * object with two-space indentation.
 */
package com.daltevo.core_api.util.interceptors

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PrettyLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.startsWith("{")) {
            try {
                val pretty = JSONObject(message).toString(2)
                Timber.tag("LOG").d("Response::--> \n")
                Timber.tag("LOG").d(pretty.trim())
                Timber.tag("LOG").d("\n")
            } catch (e: JSONException) {
                Timber.tag("LOG").d(message)
            }
        } else {
            Timber.tag("LOG").d(message)
        }
    }
}
