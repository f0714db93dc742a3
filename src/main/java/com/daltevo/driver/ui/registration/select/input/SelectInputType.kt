package com.daltevo.driver.ui.registration.select.input

/**
 * Which text the select input screen asks for. An enum, so it travels in navigation arguments as a
 * Serializable.
 */
enum class SelectInputType {
    LAST_NAME,
    FIRST_NAME,
    LICENSE_NUMBER,
    PLATE_NUMBER,
}
