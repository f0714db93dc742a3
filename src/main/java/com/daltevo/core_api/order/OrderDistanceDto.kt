/*
 * Serializable wrapper holding a single integer field named value.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderDistanceDto(val value: Int) {
}
