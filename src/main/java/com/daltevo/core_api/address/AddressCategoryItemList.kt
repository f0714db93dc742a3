/*
 * Wraps AddressCategoryItem values in a serializable object whose single property is named list.
 */
package com.daltevo.core_api.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressCategoryItemList(val list:List<AddressCategoryItem>)
