/*
 * Serializable request body for sign-in, carrying only the phone number.
 */
package com.daltevo.core_api.auth

import kotlinx.serialization.Serializable

@Serializable
data class PhoneDto(val phone: String)
