/*
 * Adds to the state view model a helper that reports a single-field validation failure through the
 * ordinary error path.
 */
package com.daltevo.core_ui.fragment

import com.daltevo.core_api.common.Field
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.util.state.StateViewModel
import com.daltevo.util.state.UiState

abstract class BaseViewModel<S : UiState> : StateViewModel<S>() {

    /**
     * This wraps the field and message in a StatusResponse with ERROR_VALIDATION status, holding
     * one Field with one constraint, and then sends it as an ApiException.
     */
    fun sendFieldError(field: String, message: String = "") {
        sendError(ApiException(
            StatusResponse(
                status = Status.ERROR_VALIDATION,
                fields = listOf(Field(property = field, constraints = listOf(message)))
            )
        ))
    }
}
