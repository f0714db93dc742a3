/*
 * Serializable payload holding one integer verification code as its code field.
 */
package com.daltevo.core_api.client.profile

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeDto(
    val code: Int,
)
