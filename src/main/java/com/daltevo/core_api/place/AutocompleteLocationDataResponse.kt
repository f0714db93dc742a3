/*
 * Serializable wrapper holding the list of Prediction entries for autocomplete.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteLocationDataResponse(
    val predictions: List<Prediction>
)
