/*
 * Serializable response payload that wraps the current OperatingMode value.
 */
package com.daltevo.core_api.driver.order

import kotlinx.serialization.Serializable

@Serializable
data class OperatingModeDataResponse(val operatingMode: OperatingMode)
