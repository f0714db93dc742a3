/*
 * Serializable record of an order's driver, in which only the phone is required and the names,
 * photo and car may be null.
 */
package com.daltevo.core_api.order

import com.daltevo.core_api.common.FileDto
import kotlinx.serialization.Serializable

@Serializable
data class OrderDriverDto(
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val phone: String,
    val photo: FileDto?,
    val car: OrderCarDto?,
)
