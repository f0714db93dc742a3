package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class GetAddressLocationDataResponse(
    val geocodeResults: List<GeocodeResult>
) {
    // First result that has an address, otherwise the first result.
    private val geocodeResult by lazy {
        // An empty geocodeResults yields null; lazy keeps the pick
        // fixed.
        geocodeResults.find { it.hasAddress } ?: geocodeResults.firstOrNull()
    }
    /**
     * Never null: falls back to formattedAddress, then empty string.
     */
    val address: String get() = geocodeResult?.address ?: geocodeResult?.formattedAddress ?: ""
    val formattedAddress: String? get() = geocodeResult?.formattedAddress
    val location: Pair<Double, Double> get() = (geocodeResult ?: geocodeResults.first()).geometry.location.let { it.lat to it.lng }
}
