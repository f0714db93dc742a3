/*
 * Writes each curl message to Timber at debug level, with surrounding whitespace trimmed.
 */
package com.daltevo.core_api

import com.moczul.ok2curl.logger.Logger
import timber.log.Timber

internal class CurlLogger : Logger {
    override fun log(message: String) {
        Timber.tag("Curl").d(message.trim())
    }
}
