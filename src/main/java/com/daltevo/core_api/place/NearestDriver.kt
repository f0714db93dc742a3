/*
 * Serializable record pairing a driver id with a coordinate list and a heading.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable data class NearestDriver(val driverId: Long, val coordinate: List<Double>, val trueHeading: Double)
