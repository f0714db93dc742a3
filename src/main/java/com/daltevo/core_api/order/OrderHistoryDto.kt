/*
 * Serializable order history entry, where the action and initiator may be null.
 */
package com.daltevo.core_api.order

import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The date needs a custom serializer because kotlinx.serialization has none built in for
 * java.util.Date.
 */
@Serializable
data class OrderHistoryDto(
    val action: OrderHistoryAction?,
    val initiator: OrderInitiator?,
    @Serializable(IsoDateAsStringSerializer::class)
    val date: Date
)
