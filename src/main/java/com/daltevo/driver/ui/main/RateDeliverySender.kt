/*
 * Rates the sender of a delivery order, sent as the order's client. It then switches the rating
 * type to the recipient, calls clearRating and marks the sender step done.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.driver.rating.DriverRatingDto

class RateDeliverySender(private val model: MainViewModel, private val order: OrderState) {

    suspend operator fun invoke(): Result<ApiResponse<Unit>>  {

        val result = model.rateRepository.rateClient(
            order.order.id, DriverRatingDto(
                clientId = order.order.client?.id ?: 0L,
                comment = model.currentState.comment,
                rating = model.currentState.rating
            )
        )
        // After the sender is rated, move on to rating the recipient
        model.sendRatingType(RatingType.DELIVERY_RECIPIENT)

        // These state changes run whether or not the request succeeded. The caller still receives
        // the result.
        model.clearRating()

        model.setRatingSender(true)

        return result
    }
}
