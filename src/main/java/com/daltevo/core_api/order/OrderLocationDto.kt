/*
 * Serializable location: a list of double coordinates plus a heading value.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderLocationDto(
    val coordinate: List<Double>,
    val trueHeading: Double
)
