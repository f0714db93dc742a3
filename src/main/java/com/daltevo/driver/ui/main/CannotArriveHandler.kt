/*
 * Reports an API failure to the view model as a CannotArrive event carrying the response message,
 * and ignores any failure not flagged as cannot-arrive.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.util.adapter.ApiException

class CannotArriveHandler(private val model: MainViewModel) : (ApiException) -> Unit {
    override fun invoke(apiException: ApiException) {
        if (apiException.isCannotArrive) model.sendEvent(
            MainEvent.CannotArrive(
                title = "", description = apiException.response.message
            )
        )
    }
}
