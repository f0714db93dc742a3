/*
 * Serializable response holding a list of PropertyDto under the key colors.
 */
package com.daltevo.core_api.driver.references

import com.daltevo.core_api.common.PropertyDto
import kotlinx.serialization.Serializable

@Serializable
data class CarColorCollectionDataResponse(
    val colors: List<PropertyDto>,
)
