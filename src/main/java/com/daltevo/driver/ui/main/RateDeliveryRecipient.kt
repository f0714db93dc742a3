/*
 * Sends the rating of a delivery order's recipient using the current comment and rating. On
 * success it refreshes order and rating data.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.driver.rating.DriverRatingDto

class RateDeliveryRecipient(private val model: MainViewModel,
                            private val order: OrderState,) {

    suspend operator fun invoke(): Result<ApiResponse<Unit>> {

        // When the order has no recipient, the rating is sent with clientId 0.
        val result = model.rateRepository.rateClient(
            order.order.id, DriverRatingDto(
                clientId = order.order.delivery?.recipient?.id ?: 0L,
                comment = model.currentState.comment,
                rating = model.currentState.rating
            )
        )

        // Unlike the taxi case, the refresh is called directly in this coroutine rather than
        // launched. A failed result skips it and is returned as is.
        if (result.isSuccess){
            model.remoteOrderAndRating()
        }

        return result
    }

}
