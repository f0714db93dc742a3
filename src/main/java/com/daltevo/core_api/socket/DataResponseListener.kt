/*
 * Socket.IO listener that decodes the first event argument as an ApiResponse envelope of T and
 * passes only the unwrapped data to the callback.
 */
package com.daltevo.core_api.socket

import com.daltevo.core_api.common.ApiResponse
import io.socket.emitter.Emitter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class DataResponseListener<T>(
    private val event: String,
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val onData: (T) -> Unit
) : Emitter.Listener {

    /**
     * Only the first argument is read. An envelope with null data is logged and skipped.
     */
    override fun call(vararg args: Any?) {
        args.firstOrNull()?.let {
            Timber.d("$event: $it")
            // The envelope status is not checked here, so any non-null data is delivered whatever
            // the status; decoding exceptions are not caught and leave call.
            val data = json.decodeFromString(ApiResponse.serializer(serializer), it.toString()).data
            if (data != null) onData(data) else Timber.w("$event: envelope without data")
        }
    }
}
