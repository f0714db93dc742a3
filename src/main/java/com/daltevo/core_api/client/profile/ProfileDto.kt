/*
 * Serializable request body that carries the name for a profile update.
 */
package com.daltevo.core_api.client.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDto(
    val name: String
)
