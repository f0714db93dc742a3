/*
 * Serializable wrapper holding a single uuid string for kotlinx serialization.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class UuidDto(val uuid: String)
