/*
 * Serializable request body carrying a client id, a comment and an integer rating.
 */
package com.daltevo.core_api.driver.rating

import kotlinx.serialization.Serializable

@Serializable
data class DriverRatingDto(
    val clientId: Long,
    val comment: String,
    val rating: Int,
)
