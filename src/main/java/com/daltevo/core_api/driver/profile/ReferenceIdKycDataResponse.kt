/*
 * Serializable holder for a single reference id string, required when decoding.
 */
package com.daltevo.core_api.driver.profile

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceIdKycDataResponse(
    val referenceId: String,
)
