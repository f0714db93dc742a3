/*
 * Serializable outcome holding a Status, an optional message, and a list of fields that is empty
 * by default.
 */
package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(
    val status: Status,
    val message: String? = null,
    val fields: List<Field> = listOf(),
) {
    /**
     * Any status other than SUCCESS returns false.
     */
    fun isSuccessful(): Boolean = status == Status.SUCCESS
}
