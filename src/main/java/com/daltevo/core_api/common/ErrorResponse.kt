/*
 * Serializable body carrying only a StatusResponse, with no payload, unlike ApiResponse.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val response: StatusResponse
)
