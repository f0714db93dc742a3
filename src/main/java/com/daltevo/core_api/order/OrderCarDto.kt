/*
 * Serializable car data for an order: three PropertyDto fields for mark, model and color, plus a
 * plain license-plate string.
 */
package com.daltevo.core_api.order

import com.daltevo.core_api.common.PropertyDto
import kotlinx.serialization.Serializable

@Serializable
data class OrderCarDto(
    val mark: PropertyDto,
    val model: PropertyDto,
    val color: PropertyDto,
    val licensePlate: String
)
