/*
 * Serializable delivery details: recipient and payer required, comment and package type nullable.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDto(
    val comment: String?,
    val recipient: RecipientDto,
    val payer: Payer,
    val packageType: PackageType?,
)
