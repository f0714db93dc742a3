/*
 * Serializable order-cancellation reason with a numeric id, a name and its ReasonOrderCancelType.
 */
package com.daltevo.core_api.references

import kotlinx.serialization.Serializable

@Serializable
data class ReasonOrderCancelDataResponse(
    val id: Long,
    val name: String,
    val type: ReasonOrderCancelType,
)
