/*
 * Serializable record of one rating, with its score, type, linked ids and timestamps.
 */
package com.daltevo.core_api.rating

import kotlinx.serialization.Serializable

/**
 * Dates stay plain strings, and nothing here parses them or checks the rating's range.
 */
@Serializable
data class RatingItem(
    val clientDriverRatingId: Int,
    val createdDate: String,
    val driverRatingType: RateTypeDto,
    val driverRatingTypeId: Int,
    val id: Int,
    val rating: Int,
    val updateDate: String
)
