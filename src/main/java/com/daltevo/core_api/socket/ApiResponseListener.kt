/*
 * Socket.IO listener that decodes the string form of the first event argument as an ApiResponse
 * envelope around T. It passes the whole envelope, including its status, to the callback.
 */
package com.daltevo.core_api.socket

import com.daltevo.core_api.common.ApiResponse
import io.socket.emitter.Emitter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class ApiResponseListener<T>(
    private val event: String,
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val onResponse: (ApiResponse<T>) -> Unit
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // Nothing is delivered when there are no arguments or the first one is null.
        args.firstOrNull()?.let {
            Timber.d("$event: $it")
            onResponse(json.decodeFromString(ApiResponse.serializer(serializer), it.toString()))
        }
    }
}
