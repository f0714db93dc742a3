/*
 * Serializable data holder whose only field is a nullable photo id.
 */
package com.daltevo.core_api.driver.profile

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAvatarDto(
    val photoId: Long?,
)
