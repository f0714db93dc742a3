/*
 * Serializable record of a client's driver rating for an order, with a comment, timestamps kept as
 * raw strings, and a list of rating items.
 */
package com.daltevo.core_api.client.rating

import com.daltevo.core_api.rating.RatingItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key driverRatings maps onto ratingItems, while every other key matches its property
 * name.
 */
@Serializable
data class ClientDriverRating(
    val clientId: Int,
    val comment: String,
    val createdDate: String,
    @SerialName("driverRatings")
    val ratingItems: List<RatingItem>,
    val id: Int,
    val orderId: Int,
    val updateDate: String
)
