/*
 * Verification payload holding a token and whether registration is complete.
 */
package com.daltevo.core_api.auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenDataResponse(
    val token: String,
    val isRegistrationComplete: Boolean
)
