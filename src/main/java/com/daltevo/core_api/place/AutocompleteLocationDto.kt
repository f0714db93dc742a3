/*
 * Serializable payload carrying a single search string for autocomplete.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteLocationDto(
    val search: String
)
