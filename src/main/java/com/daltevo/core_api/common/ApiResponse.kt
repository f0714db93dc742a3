/*
 * Serializable envelope pairing a StatusResponse with a payload that may be null.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val response: StatusResponse,
    val data: T?
) {
    /**
     * Judged by the status alone, so null data can still count as successful.
     */
    fun isSuccessful() = response.isSuccessful()

    /**
     * Throws IllegalStateException when data is null.
     */
    fun checkNotNullData(): T = checkNotNull(data)
}
