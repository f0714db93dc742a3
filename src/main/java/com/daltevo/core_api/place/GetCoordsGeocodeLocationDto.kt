/*
 * Serializable request body carrying a free-text address for the coordinate lookup.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class GetCoordsGeocodeLocationDto(
    val address: String,
)
