package com.daltevo.core_api.client.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "dalteVoId" maps to daltevoId. Every field is nullable, so a JSON null decodes rather
 * than failing.
 */
@Serializable
data class ClientProfileDataResponse(
    @SerialName("dalteVoId") val daltevoId: Long?,
    val name: String?,
    val phone: String?,
    val status: ClientActiveStatus?
)
