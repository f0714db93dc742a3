package com.daltevo.core_api.driver.order

import kotlinx.serialization.Serializable

/**
 * Constants travel by their names.
 */
@Serializable
enum class OperatingMode {
    ENABLED,
    DISABLED
}
