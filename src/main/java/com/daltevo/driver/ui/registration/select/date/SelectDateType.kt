package com.daltevo.driver.ui.registration.select.date

/**
 * Which date the select date screen asks for. An enum, so it travels in navigation arguments as a
 * Serializable.
 */
enum class SelectDateType {
    LICENSE_ISSUED_DATE,
    DATE_OF_BIRTH,
    PVI_EXPIRED_DATE,
}
