/*
 * Holds a serializable order calculation result and derives whole-number durations and distance
 * from its raw values, with fallbacks when values are missing.
 */
package com.daltevo.core_api.order

import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class OrderCalculateDto(
    val durations: List<Double>,
    val price: Double?,
    val tipAmount: Int?,
    val priceWithoutTip: Double?,
    val directions: OrderDirectionsDto? = null,
    val receiptTime: List<@Serializable(with = IsoDateAsStringSerializer::class) Date>? = null,
) {
    /**
     * Uses the first durations entry, else the directions duration, else 0, truncated toward zero;
     * for example, [125.9] gives 125.
     */
    val durationFromSeconds: Int
        get() = durations.getOrNull(0)?.toInt() ?: directions?.duration?.toInt() ?: 0

    /**
     * Falls back to durationFromSeconds when fewer than two durations exist.
     */
    val durationToSeconds: Int
        get() = durations.getOrNull(1)?.toInt() ?: durationFromSeconds

    /**
     * Returns 0 when directions or its distance is missing.
     */
    val distanceMeters: Int
        get() = directions?.distance?.toInt() ?: 0
}
