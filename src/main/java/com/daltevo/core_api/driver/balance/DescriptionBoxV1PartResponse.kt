/*
 * Serializable label and text pair, held in the indicators list of the history days response.
 */
package com.daltevo.core_api.driver.balance

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionBoxV1PartResponse(
    val label: String,
    val text: String,
)
