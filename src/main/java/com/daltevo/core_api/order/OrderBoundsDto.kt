/*
 * Serializable rectangle defined by two OrderBoundDto points, the northeast and southwest corners.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderBoundsDto(
    val northeast: OrderBoundDto,
    val southwest: OrderBoundDto,
)
