/*
 * Serializable coordinate holder; the list's length and axis order are not checked.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class GetAddressGeocodeLocationDto(
    val coords: List<Double>
)
