/*
 * Reads the first order state, picks the taxi or delivery-sender rating type, and then shows the
 * rating view.
 */
package com.daltevo.driver.ui.main

import kotlinx.coroutines.flow.firstOrNull

class RatingTypeSelector(private val model: MainViewModel) {
    suspend operator fun invoke() {
        // If the flow ends without emitting, or its first value is null, no rating type is sent
        // and the view stays hidden.
        model.orderState.firstOrNull()?.let {
            when {
                it.isTaxi -> model.sendRatingType(RatingType.TAXI)
                else -> model.sendRatingType(RatingType.DELIVERY_SENDER)
            }
            model.displayRatingView(true)
        }
    }
}
