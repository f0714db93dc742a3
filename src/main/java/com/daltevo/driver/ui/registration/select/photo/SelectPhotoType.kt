package com.daltevo.driver.ui.registration.select.photo

/**
 * Which side of the car a photo shows. An enum, so it travels in navigation arguments as a
 * Serializable.
 */
enum class SelectPhotoType {
    FRONT,
    LEFT,
    BACK,
    RIGHT,
    DASHBOARD,
    FRONT_SEATS,
    BACK_SEATS,
}
