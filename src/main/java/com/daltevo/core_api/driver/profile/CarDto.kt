/*
 * Carries a car's catalog ids, license plate, pviMonth and pviYear, and exterior and interior
 * photo ids as one serializable record, with every field nullable and defaulting to null.
 */
package com.daltevo.core_api.driver.profile

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, kotlinx serialization can decode an object that lacks any
 * of these keys, and those properties stay null.
 */
@Serializable
data class CarDto(
    val markId: Long? = null,
    val modelId: Long? = null,
    val yearId: Long? = null,
    val colorId: Long? = null,
    val licensePlate: String? = null,
    val pviMonth: Int? = null,
    val pviYear: Int? = null,
    val carPhotoFrontId: Long? = null,
    val carPhotoAngleId: Long? = null,
    val carPhotoBehindId: Long? = null,
    val carPhotoSideId: Long? = null,
    val carInteriorPhotoDashboardId: Long? = null,
    val carInteriorPhotoFrontId: Long? = null,
    val carInteriorPhotoBackId: Long? = null,
)
