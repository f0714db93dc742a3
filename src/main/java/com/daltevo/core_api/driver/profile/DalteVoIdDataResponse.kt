/*
 * Serializable response body holding one numeric id that may be null.
 */
package com.daltevo.core_api.driver.profile

import kotlinx.serialization.Serializable

@Serializable
data class DalteVoIdDataResponse(
    val dalteVoId: Long?
)
