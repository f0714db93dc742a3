/*
 * Serializable recipient record whose daltevoId property is read from and written to the
 * serialized key dalteVoId.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipientDto(
    val id: Long,
    @SerialName("dalteVoId") val daltevoId: Long,
    val name: String,
    val phone: String,
)
