/*
 * Maps Date to year-month-day strings, dropping the time of day; Locale.US keeps the output
 * independent of the device locale.
 */
package com.daltevo.core_api.util.serializer

import java.text.SimpleDateFormat
import java.util.Locale

object LongDateAsStringSerializer :
    DateAsStringSerializer(SimpleDateFormat("yyyy-MM-dd", Locale.US))
