/*
 * Receives each StatusResponse that a ResultCall extracts, whether the call succeeded or failed.
 */
package com.daltevo.core_api.util.adapter

import com.daltevo.core_api.common.StatusResponse

interface ResultCallCallback {
    fun onStatusResponse(response: StatusResponse)
}
