/*
 * Serializable wrapper that carries AddressCategory values under one property named list.
 */
package com.daltevo.core_api.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressCategoryResponse(val list:List<AddressCategory>)
