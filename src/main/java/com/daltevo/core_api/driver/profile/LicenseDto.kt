/*
 * Serializable licence record whose fields all default to null, so a payload that leaves out any
 * key still decodes.
 */
package com.daltevo.core_api.driver.profile

import com.daltevo.core_api.util.serializer.LongDateAsStringSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Both dates go through LongDateAsStringSerializer, since kotlinx.serialization has no built-in
 * serializer for java.util.Date.
 */
@Serializable
data class LicenseDto(
    val firstName: String? = null,
    val lastName: String? =  null,
    val photoId: Long? = null,
    val regionId: Long? = null,
    val licenseNumber: String? = null,
    @Serializable(with = LongDateAsStringSerializer::class)
    val issueDate: Date? = null,
    @Serializable(with = LongDateAsStringSerializer::class)
    val dateOfBirth: Date? = null
)
