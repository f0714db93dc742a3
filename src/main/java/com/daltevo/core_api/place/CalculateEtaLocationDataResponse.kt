/*
 * Serializable result pairing a Long duration with a NearestDriver list.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class CalculateEtaLocationDataResponse(
    val duration: Long,
    val nearestDrivers: List<NearestDriver>
)
