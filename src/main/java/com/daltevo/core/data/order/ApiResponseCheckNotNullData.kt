package com.daltevo.core.data.order

import com.daltevo.core_api.common.ApiResponse

/**
 * The response's data; a null data throws IllegalStateException, which map turns into a failure.
 */
internal fun <T> ApiResponse<T>.checkNotNullData(): T = checkNotNull(data)
