/*
 * Serializable wrapper that holds the list of order-cancellation reasons in its reasons field.
 */
package com.daltevo.core_api.references

import kotlinx.serialization.Serializable

@Serializable
data class ReasonOrderCancelCollectionDataResponse(
    val reasons: List<ReasonOrderCancelDataResponse>,
)
