/*
 * Serializable value pairing a property's numeric id with its name.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class PropertyDto(
    val id: Long,
    val name: String,
)
