package com.daltevo.core_api.common

import kotlinx.serialization.Serializable

/**
 * The status block of every response; constants travel by their names.
 */
@Serializable
enum class Status {
    SUCCESS,
    ERROR_VALIDATION,
    NEED_AUTH,
    NEED_REGISTRATION,
    GO_TO_OFFICE,
    MODERATION_PENDING,
    KYC_WAITING,
    CANNOT_ARRIVE,
    NOT_FOUND
}
