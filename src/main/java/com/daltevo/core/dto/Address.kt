/*
 * Serializable address value whose formatted form is optional and may be null.
 */
package com.daltevo.core.dto

import kotlinx.serialization.Serializable

@Serializable
data class Address(val address: String, val formattedAddress: String?)
