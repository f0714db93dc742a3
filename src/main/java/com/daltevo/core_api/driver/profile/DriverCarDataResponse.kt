package com.daltevo.core_api.driver.profile

import com.daltevo.core_api.common.FileDto
import com.daltevo.core_api.common.PropertyDto
import kotlinx.serialization.Serializable

/**
 * Car data of the driver's profile. Every field is required in the JSON but may be null.
 */
@Serializable
data class DriverCarDataResponse(
    val mark: PropertyDto?,
    val model: PropertyDto?,
    val year: PropertyDto?,
    val color: PropertyDto?,
    val licensePlate: String?,
    val pviMonth: Int?,
    val pviYear: Int?,
    val carPhotoFront: FileDto?,
    val carPhotoAngle: FileDto?,
    val carPhotoBehind: FileDto?,
    val carPhotoSide: FileDto?,
    val carInteriorPhotoDashboard: FileDto?,
    val carInteriorPhotoFront: FileDto?,
    val carInteriorPhotoBack: FileDto?,
)
