/*
 * Serializable coordinate holding latitude and longitude as two Double values.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderBoundDto(
    val lat: Double,
    val lng: Double,
)
