/*
 * Serializable holder for a coordinate as an unchecked list of doubles.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDto(val coordinate:List<Double>)
