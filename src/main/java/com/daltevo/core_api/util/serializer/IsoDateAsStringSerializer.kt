package com.daltevo.core_api.util.serializer

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 date and time in UTC with milliseconds, e.g. "2024-05-01T08:30:00.000Z". Locale.US keeps
 * the digits ASCII.
 */
object IsoDateAsStringSerializer :
    DateAsStringSerializer(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    )
