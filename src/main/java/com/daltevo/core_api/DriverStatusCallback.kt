/*
 * Implements ResultCallCallback by passing the status field of each StatusResponse it receives to
 * StatusRepository.putStatus; it holds no state of its own.
 */
package com.daltevo.core_api

import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.util.adapter.ResultCallCallback
import com.daltevo.core_api.util.interceptors.StatusRepository

internal class DriverStatusCallback(
    private val statusRepository: StatusRepository
) : ResultCallCallback {

    override fun onStatusResponse(response: StatusResponse) {
        statusRepository.putStatus(response.status)
    }
}
