/*
 * Serializable enum of address roles whose serialized names are the lowercase strings from, to and
 * both.
 */
package com.daltevo.core_api.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddressType{
 @SerialName("from")
 From,
 @SerialName("to")
 To,
 @SerialName("both")
 Both
}
