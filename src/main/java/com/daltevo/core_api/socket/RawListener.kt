/*
 * Socket.IO listener for events whose payload is T itself rather than an envelope. The string form
 * of the first argument is decoded with the given serializer and passed on.
 */
package com.daltevo.core_api.socket

import io.socket.emitter.Emitter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class RawListener<T>(
    private val event: String,
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val onResponse: (T) -> Unit
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        args.firstOrNull()?.let {
            Timber.d("$event: $it")
            onResponse(json.decodeFromString(serializer, it.toString()))
        }
    }
}
