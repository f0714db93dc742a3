/*
 * Serializable property name with its constraint strings, which default to empty when omitted.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    val property: String,
    val constraints: List<String> = listOf()
)
