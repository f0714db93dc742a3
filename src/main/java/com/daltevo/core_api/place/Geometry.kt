/*
 * Serializable wrapper that nests a GeometryLocation under the JSON key location.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val location: GeometryLocation
)
