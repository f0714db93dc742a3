/*
 * Serializable single-field model holding a prediction's description text.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class Prediction(
    val description: String,
)
