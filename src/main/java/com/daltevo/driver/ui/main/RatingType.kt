package com.daltevo.driver.ui.main

/**
 * Who the driver rates: the taxi client, or the sender and then the recipient of a delivery.
 */
enum class RatingType {
    TAXI,
    DELIVERY_SENDER,
    DELIVERY_RECIPIENT
}
