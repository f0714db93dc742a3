/*
 * Carries a failed StatusResponse as an unchecked exception, with a helper that runs code only
 * when a Throwable is one.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse

/**
 * The message is the first constraint of the first field, or the response message if there is
 * none.
 */
class ApiException(val response: StatusResponse) : RuntimeException(
    response.fields.firstOrNull()?.constraints?.firstOrNull() ?: response.message
) {
    val isCannotArrive: Boolean
        get() = !response.isSuccessful() && response.status == Status.CANNOT_ARRIVE
}

inline fun Throwable.asApiException(onException: (ApiException) -> Unit) {
    if (this is ApiException) onException(this)
}
