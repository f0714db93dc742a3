/*
 * Holds a serializable snapshot of one order, with derived properties that read price, timing and
 * distance from the nested calculate object and the current step from the last history entry.
 * Missing values fall back to zero, false or an empty list, so callers need no null checks. The
 * three dates go through an ISO string serializer.
 */
package com.daltevo.core_api.order

import com.daltevo.core_api.client.rating.ClientDriverRating
import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.rating.RatingItem
import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class OrderDto(

    val id: Long,

    val calculate: OrderCalculateDto?,

    val coordinateFrom: List<Double>,

    val addressFrom: String,

    val coordinateTo: List<Double>?,

    val addressTo: String?,

    val status: OrderStatus,

    val type: OrderType,

    val history: List<OrderHistoryDto> = emptyList(),

    val driver: OrderDriverDto?,

    val client: OrderClientDto?,

    val payment: PaymentDto?,

    @Serializable(with = IsoDateAsStringSerializer::class)
    val delayedDate: Date?,

    @Serializable(with = IsoDateAsStringSerializer::class)
    val createdDate: Date?,

    @Serializable(with = IsoDateAsStringSerializer::class)
    val updateDate: Date?,

    val delivery: DeliveryDto?,

    val statusDisplay: String?,

    val polyline: String?,

    val amountToBeChargedFromWallet: Double? = 0.0,

    val amountChargedFromWallet: Double? = 0.0,

    val clientDriverRating: ClientDriverRating? = null,

    val discount: DiscountEntity? = null,
) {

    val hasDiscount: Boolean get() = discount != null

    /**
     * The discount's amount is computed on price, which is already 0.0 when calculate is missing;
     * without a discount the result is 0.0.
     */
    val discountPrice: Double get() = discount?.amount(price) ?: 0.0

    /**
     * An empty history gives null here.
     */
    val action: OrderHistoryAction?
        get() = history.lastOrNull()?.action

    /**
     * A null charged amount counts as 0.0, so this is true only when some wallet money was
     * actually taken.
     */
    val isChargedFromWallet: Boolean
        get() = (amountChargedFromWallet ?: 0.0) > 0.0

    val price: Double get() = calculate?.price?: 0.0

    /**
     * Falls back first to the full price, then to 0.0.
     */
    val priceWithoutTip: Double
        get() = calculate?.priceWithoutTip ?: calculate?.price ?: 0.0

    val tipAmount: Int? get() = calculate?.tipAmount

    /**
     * Unlike isChargedFromWallet, this checks the amount planned for the wallet, not the amount
     * already charged.
     */
    val paidWithWallet: Boolean get() = (amountToBeChargedFromWallet ?: 0.0) > 0.0

    val durationFromSeconds: Int
        get() = calculate?.durationFromSeconds ?: 0

    val durationToSeconds: Int
        get() = calculate?.durationToSeconds ?: 0

    val distanceMeters: Int
        get() = calculate?.distanceMeters ?: 0

    /**
     * A null action, meaning empty history, still shows the route.
     */
    val showRouteForClient: Boolean
        get() = action != OrderHistoryAction.DRIVER_PICKED_UP_ORDER && action != OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT

    val showTip: Boolean
        get() = calculate?.tipAmount != null && calculate.tipAmount > 0

    /**
     * With empty history, or a last entry without a date, this returns the current clock time, so
     * repeated reads can differ.
     */
    val updatedAt: Long
        get() = history.lastOrNull()?.date?.time ?: System.currentTimeMillis()

    val driverRatings: List<RatingItem>
        get() = clientDriverRating?.ratingItems ?: emptyList()

    /**
     * driverRatings is empty whenever clientDriverRating is null, so this is true exactly when no
     * rating object is attached.
     */
    val showRating: Boolean
        get() = clientDriverRating == null && driverRatings.isEmpty()
}
