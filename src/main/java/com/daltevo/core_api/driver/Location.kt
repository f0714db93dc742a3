/*
 * Serializable latitude and longitude pair of Doubles, encoded through kotlinx.serialization.
 */
package com.daltevo.core_api.driver

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
)
