/*
 * Holds a numeric id together with a url string as one serializable record.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class FileDto(
    val id: Long,
    val url: String,
)
