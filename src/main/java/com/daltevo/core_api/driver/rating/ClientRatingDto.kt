/*
 * Serializable client rating: a free-text comment plus per-code rating items.
 */
package com.daltevo.core_api.driver.rating

import kotlinx.serialization.Serializable

@Serializable
data class ClientRatingDto(
    val comment: String,
    val ratings: List<ClientRatingItemDto>,
)
