/*
 * Holds one Socket.IO connection to the chosen endpoint and routes incoming events to callbacks
 * registered through the setters. connect creates the socket lazily, clears all its handlers,
 * binds connection-state handlers and one listener per event, then opens it. Each listener reads
 * its callback field when an event arrives, so setters work before or after connect. The emitting
 * methods also create the socket lazily but never connect it. disconnect and
 * rebuildSocketAndConnect drop the socket, so the next use builds a new one with the current
 * language and token.
 */
package com.daltevo.core_api.socket

import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.driver.order.OperatingMode
import com.daltevo.core_api.driver.order.OperatingModeDataResponse
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderDurationsDto
import com.daltevo.core_api.order.OrderEnableDto
import com.daltevo.core_api.order.OrderLocationDto
import com.daltevo.core_api.order.UuidDto
import com.daltevo.core_api.order.UuidOrderDto
import com.daltevo.core_api.place.NearestDriver
import com.daltevo.core_api.util.interceptors.LogoutRepository
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.client.SocketIOException
import io.socket.engineio.client.transports.WebSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber

class SocketService(
    private val userAgent: String,
    private val endpoint: ApiFactory.Endpoint,
    private val language: () -> String,
    private val token: () -> String,
    private val logoutRepository: LogoutRepository,
    private val json: Json
) {

    /**
     * Shared by every method; null before first use and after disconnect, which makes the next
     * caller build a new socket through getNewSocket.
     */
    private var _socket: Socket? = null

    /**
     * Callbacks are read when an event arrives, and a null field drops the event silently; this
     * one receives both ACCEPT and CHANGE events.
     */
    private var onOrderListener: ((UuidOrderDto) -> Unit)? = null
    private var onOrderUnavailableListener: ((UuidDto) -> Unit)? = null
    private var onNearestDriverListener: ((NearestDriver) -> Unit)? = null
    private var onPaymentProcessingListener: ((PaymentDto) -> Unit)? = null
    private var onOrderDurationsListener: ((OrderDurationsDto) -> Unit)? = null
    private var onOperatingModeListener: ((Boolean) -> Unit)? = null
    private var onLocationListener: ((OrderLocationDto) -> Unit)? = null
    private var onSocketStateListener: ((SocketState) -> Unit)? = null

    /**
     * Event names used both to register incoming listeners and to emit outgoing values.
     */
    companion object {
        @Deprecated("")
        const val SIGN_IN = "auth/sign-in"

        @Deprecated("")
        const val ACCEPT = "order/accept"

        @Deprecated("")
        const val UNAVAILABLE_ACCEPT = "order/unavailable-accept"

        @Deprecated("")
        const val CHANGE = "order/change"

        @Deprecated("")
        const val NEAREST_DRIVERS = "nearest-drivers"

        @Deprecated("")
        const val PAYMENT_PROCESSING = "balance/payment/processing"

        @Deprecated("")
        const val ORDER_DURATIONS = "order/durations"

        @Deprecated("")
        const val OPERATING_MODE = "order/operating-mode"

        @Deprecated("")
        const val SEND_LOCATION = "location"

        @Deprecated("")
        const val GET_LOCATION = "order/location"
    }

    fun connect(): Result<Unit> = runCatching {
        val socket = _socket ?: getNewSocket().also { _socket = it }

        // Removing every handler first keeps a repeated connect on the same socket from stacking
        // duplicate listeners for each event.
        socket.off()

        // CONNECTING is reported before socket.connect is called; CONNECTED or RECONNECTING
        // follows from the handlers below.
        onSocketStateListener?.invoke(SocketState.CONNECTING)
        socket.on(Socket.EVENT_CONNECT) {
            Timber.d("socket state: connected: id=${socket.id()}").also { _ ->
                it.forEach { e -> Timber.d("$e") }
            }
            onSocketStateListener?.invoke(SocketState.CONNECTED)
        }
        socket.on(Socket.EVENT_DISCONNECT) {
            Timber.d("socket state: disconnected: id=${socket.id()}").also { _ ->
                it.forEach { e -> Timber.d("$e") }
            }
            onSocketStateListener?.invoke(SocketState.DISCONNECTED)
        }
        socket.on(Socket.EVENT_CONNECT_ERROR) {
            // A Throwable argument is kept as is and anything else is wrapped with its string
            // form; only the first is used, and a call with no arguments gets a generic error. The
            // error is only logged.
            val e = it.map { a -> a as? Throwable ?: SocketIOException(a.toString()) }
                .firstOrNull() ?: SocketIOException("Unknown error")
            Timber.d(e, "socket connection error")
            onSocketStateListener?.invoke(SocketState.RECONNECTING)
        }
        socket.on(
            SIGN_IN,
            ApiResponseListener(SIGN_IN, json, Unit.serializer()) {
                // Only NEED_AUTH triggers logout; sign-in responses with any other status are
                // ignored.
                if (it.response.status == Status.NEED_AUTH) {
                    logoutRepository.logout()
                }
            }
        )
        socket.on(
            ACCEPT,
            DataResponseListener(ACCEPT, json, UuidOrderDto.serializer()) {
                onOrderListener?.invoke(it)
            }
        )
        socket.on(
            UNAVAILABLE_ACCEPT,
            DataResponseListener(UNAVAILABLE_ACCEPT, json, UuidDto.serializer()) {
                onOrderUnavailableListener?.invoke(it)
            }
        )
        socket.on(
            CHANGE,
            DataResponseListener(CHANGE, json, OrderDto.serializer()) {
                // CHANGE carries a bare OrderDto, which is wrapped with null as the first argument
                // so the order callback handles both kinds of event.
                onOrderListener?.invoke(UuidOrderDto(null, it))
            }
        )
        socket.on(
            OPERATING_MODE,
            DataResponseListener(OPERATING_MODE, json, OperatingModeDataResponse.serializer()) {
                // true only for ENABLED; every other mode maps to false.
                onOperatingModeListener?.invoke(it.operatingMode == OperatingMode.ENABLED)
            }
        )

        // This event, NEAREST_DRIVERS and ORDER_DURATIONS use RawListener because their payloads
        // are not wrapped in an ApiResponse envelope.
        socket.on(
            GET_LOCATION,
            RawListener(GET_LOCATION, json, OrderLocationDto.serializer()) {
                onLocationListener?.invoke(it)
            }
        )
        socket.on(
            NEAREST_DRIVERS,
            RawListener(NEAREST_DRIVERS, json, NearestDriver.serializer()) {
                onNearestDriverListener?.invoke(it)
            }
        )
        socket.on(
            PAYMENT_PROCESSING,
            DataResponseListener(PAYMENT_PROCESSING, json, PaymentDto.serializer()) {
                onPaymentProcessingListener?.invoke(it)
            }
        )
        socket.on(
            ORDER_DURATIONS,
            RawListener(ORDER_DURATIONS, json, OrderDurationsDto.serializer()) {
                onOrderDurationsListener?.invoke(it)
            }
        )

        // This call only starts the connection. A successful Result means setup did not throw; the
        // outcome arrives later through the state handlers.
        socket.connect()
    }

    // Polls the socket state every two seconds.
    fun connected(): Flow<Boolean> = callbackFlow {
        while (true) {
            // Yields false while no socket exists; the first value comes only after the first
            // two-second wait.
            delay(2_000)
            trySend(_socket?.let { it.isActive && it.connected() } ?: false)
        }
    }

    /**
     * The state callback gets DISCONNECTED whether or not the disconnect call throws; the returned
     * Result still carries any failure.
     */
    fun disconnect() = runCatching {
        _socket?.disconnect()
        _socket = null
    }.onSuccess {
        onSocketStateListener?.invoke(SocketState.DISCONNECTED)
    }.onFailure {
        onSocketStateListener?.invoke(SocketState.DISCONNECTED)
    }

    /**
     * language and token are read only here, so a changed token takes effect only on a new socket.
     * Transport is restricted to WebSocket.
     */
    fun getNewSocket(): Socket = IO.socket(
        when (endpoint) {
            ApiFactory.Endpoint.DRIVER -> "https://driver-api.service.example/"
            ApiFactory.Endpoint.CLIENT -> "https://client-api.service.example/"
        },
        IO.Options.builder()
            .setTransports(arrayOf(WebSocket.NAME))
            .setExtraHeaders(
                mapOf(
                    "User-Agent" to listOf(userAgent),
                    "Accept-Language" to listOf(language()),
                    "Authorization" to listOf("Bearer ${token()}")
                )
            )
            .setTimeout(-1)
            .build()
    )

    fun enableNearestDrivers(enable: Boolean): Result<Unit> {
        // Emitting does not connect: a socket created here has no handlers and is not connected
        // until connect runs.
        val socket = _socket ?: getNewSocket().also { _socket = it }
        val value = OrderEnableDto(enable)
        return socket.emitValue(NEAREST_DRIVERS, value)
    }

    private inline fun <reified T> io.socket.client.Socket.emitValue(event: String, value: T) = runCatching {
        // Unit sends a null payload. Any other value is encoded to JSON text and parsed by
        // JSONObject, so T must encode to a JSON object. Failures are captured in the returned
        // Result.
        val jsonObject = if (value is Unit) null else JSONObject(json.encodeToString(value))
        emit(event, jsonObject)
        Timber.d("emitValue: event=$event, value=$value")
    }

    fun location(lat: Double, lon: Double, trueHeading: Double): Result<Unit> {
        val socket = _socket ?: getNewSocket().also { _socket = it }
        // Coordinates are sent as a two-element list in lat, lon order.
        val value = OrderLocationDto(listOf(lat, lon), trueHeading)
        return socket.emitValue(SEND_LOCATION, value)
    }

    fun rebuildSocketAndConnect() {
        _socket?.disconnect()
        _socket = null
        // The new socket is stored before connect, so connect reuses it and re-reads language and
        // token through getNewSocket only once.
        getNewSocket().let { _socket = it }
        connect()
    }

    /**
     * Each setter replaces any earlier callback, so only one callback per event is kept.
     */
    fun setOnLocationListener(listener: (OrderLocationDto) -> Unit) {
        onLocationListener = listener
    }

    fun setOnNearestDriverListener(listener: (NearestDriver) -> Unit) {
        onNearestDriverListener = listener
    }

    fun setOnOperatingModeListener(listener: (Boolean) -> Unit) {
        onOperatingModeListener = listener
    }

    fun setOnOrderDurationsListener(listener: (OrderDurationsDto) -> Unit) {
        onOrderDurationsListener = listener
    }

    fun setOnOrderListener(listener: (UuidOrderDto) -> Unit) {
        onOrderListener = listener
    }

    fun setOnOrderUnavailableListener(listener: (UuidDto) -> Unit) {
        onOrderUnavailableListener = listener
    }

    fun setOnPaymentProcessingListener(listener: (PaymentDto) -> Unit) {
        onPaymentProcessingListener = listener
    }

    fun setOnSocketStateListener(listener: (SocketState) -> Unit) {
        onSocketStateListener = listener
    }
}
