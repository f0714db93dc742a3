/*
 * Serializable record of one fast-pay showroom: its name, address and location.
 */
package com.daltevo.core_api.driver

import kotlinx.serialization.Serializable

@Serializable
data class FastPayShowroom(
    val address: String,
    val location: Location,
    val name: String
)
