/*
 * Serializable order client with name and phone; id is nullable and falls back to 0 when the input
 * omits it.
 */
package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderClientDto(
    val id: Long? = 0,
    val name: String,
    val phone: String,
)
