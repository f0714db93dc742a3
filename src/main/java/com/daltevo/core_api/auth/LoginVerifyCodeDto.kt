/*
 * Request body for code verification, pairing an integer code with a phone number.
 */
package com.daltevo.core_api.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginVerifyCodeDto(val code: Int, val phone: String)
