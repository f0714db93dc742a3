/*
 * Serializable holder for a single token string, encoded and decoded with kotlinx.serialization.
 */
package com.daltevo.core_api.auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenDto(val token: String)
