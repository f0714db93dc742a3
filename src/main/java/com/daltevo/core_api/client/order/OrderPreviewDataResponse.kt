/*
 * Holds one order's preview data for serialization, plus read-only properties that derive the
 * current action, rating items, rated flag and realtime flag from the stored fields.
 */
package com.daltevo.core_api.client.order

import com.daltevo.core_api.client.rating.ClientDriverRating
import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.core_api.order.DeliveryDto
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderHistoryDto
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.rating.RatingItem
import kotlinx.serialization.Serializable

/**
 * The getters below have no backing fields, so kotlinx.serialization leaves them out of the
 * encoded form.
 */
@Serializable
data class OrderPreviewDataResponse(
    val id: Long,
    val addressFrom: String,
    val addressTo: String?,
    val statusDisplay: String,
    val status: OrderStatus,
    val history: List<OrderHistoryDto>,
    val type: OrderType,
    val delivery: DeliveryDto?,
    val otherInformation: List<InfoDto>,
    val clientDriverRating: ClientDriverRating?,
    val driver: DriverLicenseDataResponse?,
) {
    /**
     * Uses the last history entry's action, or null when history is empty.
     */
    val action: OrderHistoryAction? get() = history.lastOrNull()?.action
    /**
     * Gives an empty list instead of null when no rating exists.
     */
    val clientRatingItems: List<RatingItem> get() = clientDriverRating?.ratingItems ?: emptyList()
    /**
     * True whenever a rating object is present, even if it has no items.
     */
    val isDriverRated: Boolean get() = clientDriverRating != null
    /**
     * Only the two realtime types give true; any other OrderType gives false.
     */
    val isRealtime: Boolean get() = type == OrderType.REALTIME_TAXI || type == OrderType.REALTIME_DELIVERY
}
