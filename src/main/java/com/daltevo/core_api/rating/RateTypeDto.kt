/*
 * Serializable record describing a rate type, which keeps its dates as unparsed strings.
 */
package com.daltevo.core_api.rating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RateTypeDto(
    @SerialName("client_type")
    val clientType: String,
    val code: String,
    val createdDate: String,
    val id: Int,
    val nameAr: String,
    val nameEn: String,
    val nameKu: String,
    val updateDate: String
)
