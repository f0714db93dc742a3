/*
 * Module-internal serializable record pairing an amount and a maximum acceptance distance with an
 * AddressType.
 */
package com.daltevo.core_api.address

import kotlinx.serialization.Serializable

@Serializable
internal data class AddressOffer(
    val maxAcceptanceDistance:Int,
    val amount:Int,
    val type:AddressType
)
