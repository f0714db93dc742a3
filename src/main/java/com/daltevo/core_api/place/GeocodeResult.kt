/*
 * Reads one geocoding result from snake_case JSON keys and builds a short street address from its
 * components, which hasAddress then tests.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResult(
    @SerialName("address_components")
    val addressComponents: List<AddressComponent>,
    @SerialName("formatted_address")
    val formattedAddress: String?,
    val geometry: Geometry
) {
    val address: String?
        get() {
            val route = addressComponents.firstOrNull { "route" in it.types }?.shortName
            val number =
                addressComponents.firstOrNull { "street_number" in it.types }?.shortName

            // Both parts must be non-blank: route "Main St" and number "12" give "Main St, 12",
            // while a missing number gives null.
            return if (!route.isNullOrBlank() && !number.isNullOrBlank())
                "$route, $number"
            else null
        }

    val hasAddress: Boolean
        get() = !address.isNullOrBlank()
}
