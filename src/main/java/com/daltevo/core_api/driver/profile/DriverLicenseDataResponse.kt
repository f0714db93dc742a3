/*
 * Serializable license record whose two dates are converted by LongDateAsStringSerializer and
 * which adds a derived fullName.
 */
package com.daltevo.core_api.driver.profile

import com.daltevo.core_api.common.FileDto
import com.daltevo.core_api.common.PropertyDto
import com.daltevo.core_api.util.serializer.LongDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class DriverLicenseDataResponse(
    val firstName: String?,
    val lastName: String?,
    val photo: FileDto?,
    val region: PropertyDto?,
    val licenseNumber: String?,
    @Serializable(LongDateAsStringSerializer::class)
    val issueDate: Date?,
    @Serializable(LongDateAsStringSerializer::class)
    val dateOfBirth: Date?,
) {
    /**
     * Has no backing field, so it is rebuilt on each read and is not serialized; a null part
     * prints as "null", e.g. "null Ng".
     */
    val fullName: String get() = "$firstName $lastName"
}
