/*
 * Sends the driver's rating of a taxi order's client, reading comment and rating from the view
 * model's current state. On success it refreshes order and rating data.
 */
package com.daltevo.driver.ui.main

import androidx.lifecycle.viewModelScope

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.driver.rating.DriverRatingDto

import kotlinx.coroutines.launch

class RateClientTaxi(private val model: MainViewModel, private val order: OrderState) {

    suspend operator fun invoke(): Result<ApiResponse<Unit>> {

        // When the order has no client, the rating is sent with clientId 0.
        val result = model.rateRepository.rateClient(
            order.order.id, DriverRatingDto(
                clientId = order.order.client?.id ?: 0L,
                comment = model.currentState.comment,
                rating = model.currentState.rating
            )
        )

        // On failure nothing is refreshed. The refresh is launched in viewModelScope rather than
        // run inline, so invoke returns without waiting for it.
        if (result.isSuccess){
            model.viewModelScope.launch {
                model.remoteOrderAndRating()
            }
        }

        return result
    }

}
