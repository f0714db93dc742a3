/*
 * Serializable address part read from the JSON key short_name into shortName, alongside its list
 * of type strings.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressComponent(
    @SerialName("short_name")
    val shortName: String,
    val types: List<String>
)
