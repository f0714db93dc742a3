/*
 * Serializable step model carrying only a single polyline for that step.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderStepDto(val polyline: OrderPolylineDto)
