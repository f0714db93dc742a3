/*
 * Serializable pairing of a label with its text.
 */
package com.daltevo.core_api.client.order

import kotlinx.serialization.Serializable

@Serializable
data class InfoDto(
    val label: String,
    val text: String,
)
