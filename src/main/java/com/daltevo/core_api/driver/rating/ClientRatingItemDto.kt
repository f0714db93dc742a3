/*
 * Serializable pair of a code string and its integer rating.
 */
package com.daltevo.core_api.driver.rating

import kotlinx.serialization.Serializable

@Serializable
data class ClientRatingItemDto(
    val code: String,
    val rating: Int,
)
