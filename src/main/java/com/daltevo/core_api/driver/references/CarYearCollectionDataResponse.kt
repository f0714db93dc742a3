/*
 * Serializable payload holding the year list returned for one car model.
 */
package com.daltevo.core_api.driver.references

import com.daltevo.core_api.common.PropertyDto
import kotlinx.serialization.Serializable

@Serializable
data class CarYearCollectionDataResponse(
    val years: List<PropertyDto>,
)
