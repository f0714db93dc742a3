package com.daltevo.core_api.references

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class ReasonOrderCancelType {
    TAXI,
    DELIVERY
}
