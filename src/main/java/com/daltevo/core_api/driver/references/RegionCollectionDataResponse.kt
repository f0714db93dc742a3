/*
 * Serializable response holding the list of regions, each a PropertyDto.
 */
package com.daltevo.core_api.driver.references

import com.daltevo.core_api.common.PropertyDto
import kotlinx.serialization.Serializable

@Serializable
data class RegionCollectionDataResponse(
    val regions: List<PropertyDto>
)
