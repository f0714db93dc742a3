/*
 * Serializable message with optional text and data, stamped in epoch milliseconds when
 * constructed.
 */
package com.daltevo.core.data.registration.dto.core

import com.daltevo.core.data.registration.dto.id.MessageId
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val id: MessageId,
    val message: String? = null,
    val data: String? = null,
    val time: Long = System.currentTimeMillis(),
)
