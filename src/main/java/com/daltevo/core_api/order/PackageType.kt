package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class PackageType {
    DOCUMENT,
    SMALL_BOX,
    MEDIUM_BOX,
    OTHER
}
