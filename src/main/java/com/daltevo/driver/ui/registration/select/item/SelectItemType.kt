package com.daltevo.driver.ui.registration.select.item

/**
 * Which list the select item screen shows. MODEL and YEAR need the parent id (the car mark or the
 * model). An enum, so it travels in navigation arguments as a Serializable.
 */
enum class SelectItemType {
    REGION,
    CAR,
    MODEL,
    YEAR,
    COLOR,
}
