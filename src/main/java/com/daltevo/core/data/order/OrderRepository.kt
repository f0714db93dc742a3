/*
 * Keeps the current order, the list of active orders, the socket connection state, the driver
 * location and the nearest drivers, joining socket callbacks with a preferences store. Listeners
 * registered in init either push values into in-memory state flows or write the order through
 * putUuidOrder. orderState and activeOrdersState read those stored JSON strings back. Writes of
 * the single order go through orderMutex, so a durations update can read and rewrite the order
 * without another write landing in between. Order events go out on a shared flow, subclasses react
 * through two open hooks, and cancel reasons are fetched once and then cached.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.daltevo.core_api.client.order.OrderPreviewDataResponse
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderLocationDto
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.UuidOrderDto
import com.daltevo.core_api.place.NearestDriver
import com.daltevo.core_api.references.ReasonOrderCancelDataResponse
import com.daltevo.core_api.references.ReasonOrderCancelType
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.socket.SocketState
import com.daltevo.util.data.DataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Constructing an instance registers all five socket listeners in init, so it starts reacting to
 * socket callbacks as soon as it exists.
 */
abstract class OrderRepository(
    private val socketService: SocketService,
    private val referencesService: ReferencesService,
    private val dataStore: DataStore,
) {
    /**
     * Starts as DISCONNECTED until the socket listener reports a state; the public property only
     * exposes it as a read-only Flow.
     */
    private final val _socketState by lazy {
        MutableStateFlow(SocketState.DISCONNECTED)
    }
    final val socketState by lazy {
        _socketState as Flow<SocketState>
    }
    private final val _driverLocationState by lazy {
        MutableStateFlow<OrderLocationDto?>(null)
    }
    final val driverLocationState by lazy {
        _driverLocationState as Flow<OrderLocationDto?>
    }

    // The order is stored as a one-element JSON list; an empty or unreadable value reads as null.
    final val orderState: Flow<UuidOrderDto?> = run {
        // This key string must match the one in putUuidOrder, or this flow never sees the stored
        // order.
        val KEY_ORDER = stringPreferencesKey("order.order")

        with(dataStore) { context.dataStore }.data
            .map { preferences ->
                preferences[KEY_ORDER] ?: ""
            }
            .map {
                runCatching {
                    // A missing key becomes an empty string, which fails to decode and so yields
                    // null; a stored "[]" also yields null through firstOrNull.
                    dataStore.parser.json.decodeFromString<List<UuidOrderDto?>>(it).firstOrNull()
                }.getOrNull()
            }
            .distinctUntilChanged()
    }

    final val activeOrdersState: Flow<List<OrderPreviewDataResponse>> = run {
        val KEY_ACTIVE_ORDERS = stringPreferencesKey("order.active_orders")

        with(dataStore) { context.dataStore }.data
            .map { preferences ->
                preferences[KEY_ACTIVE_ORDERS] ?: ""
            }
            .map {
                runCatching {
                    dataStore.parser.json.decodeFromString<List<OrderPreviewDataResponse>>(it)
                }.getOrElse {
                    emptyList()
                }
            }
            .distinctUntilChanged()
    }
    private final val _nearestDriversState by lazy {
        MutableStateFlow<List<NearestDriver>>(emptyList())
    }
    final val nearestDriversState by lazy {
        _nearestDriversState as Flow<List<NearestDriver>>
    }

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    final val _orderEventFlow = MutableSharedFlow<OrderEvent>()
    final val orderEventFlow: SharedFlow<OrderEvent> = _orderEventFlow
    /**
     * An in-memory cache of every reason type; reasons filters it on each call.
     */
    private var reasons: List<ReasonOrderCancelDataResponse> = emptyList()

    private val orderMutex = Mutex()

    init {
        socketService.setOnSocketStateListener { state ->
            _socketState.update { _ -> state }
        }

        // Replaces any entry with the same driverId and appends the new one, so for [A, B] an
        // update for A gives [B, A'].
        socketService.setOnNearestDriverListener { driver ->
            _nearestDriversState.update { _ ->
                _nearestDriversState.value.filter { it.driverId != driver.driverId } + driver
            }
        }

        socketService.setOnLocationListener { location ->
            _driverLocationState.update { location }
        }

        socketService.setOnOrderListener { uuidOrder ->
            GlobalScope.launch(Dispatchers.IO) {
                // The order is stored before the event is emitted. A null uuidOrder clears the
                // stored order.
                orderMutex.withLock { putUuidOrder(uuidOrder) }

                // A null order or status falls into the else branch and is reported as unavailable
                // under "UNKNOWN_UUID".
                when (uuidOrder?.order?.status) {
                    OrderStatus.WAITING_CONFIRMATION -> {
                        _orderEventFlow.emit(OrderEvent.NewOrderReceived(uuidOrder))
                    }
                    OrderStatus.DRIVER_SEARCH -> {
                        _orderEventFlow.emit(OrderEvent.NewOrderReceived(uuidOrder))
                    }
                    else -> {
                        _orderEventFlow.emit(
                            OrderEvent.OrderUnavailable(
                                uuidOrder?.uuid ?: "UNKNOWN_UUID"
                            )
                        )
                    }
                }

                // The hook runs on the IO dispatcher only after the event has been emitted.
                if (uuidOrder?.order?.status == OrderStatus.WAITING_CONFIRMATION) {
                    onOrderWaitingConfirmation(uuidOrder.order)
                }
            }
        }

        socketService.setOnOrderUnavailableListener { order ->
            GlobalScope.launch(Dispatchers.IO) {
                // The event is emitted for any uuid, even when it does not match the stored order.
                _orderEventFlow.emit(OrderEvent.OrderUnavailable(order.uuid))

                // Stored state is cleared only when the stored order has the same uuid; when no
                // order is stored, nothing else happens.
                orderState.firstOrNull()?.let { uuidOrder ->
                    if (uuidOrder.uuid != order.uuid) {
                        return@launch
                    }

                    orderMutex.withLock { putUuidOrder(null) }

                    onOrderUnavailable(order.uuid)
                }
            }
        }

        socketService.setOnOrderDurationsListener { durations ->
            GlobalScope.launch(Dispatchers.IO) {
                // The read and the rewrite both happen under the lock, so a putOrder call cannot
                // slip in between them. putUuidOrder does not take the lock itself, which avoids
                // locking twice.
                orderMutex.withLock {
                    orderState.firstOrNull()?.let { uuidOrder ->
                        val order = uuidOrder.order
                        val calculate = order?.calculate

                        order?.let {
                            // Matching is by order id rather than uuid. When calculate is null, it
                            // stays null, but the order is still written back.
                            if(order.id == durations.orderId) {
                                putUuidOrder(
                                    uuidOrder.copy(
                                        order = order.copy(
                                            calculate = calculate?.copy(
                                                durations = durations.durations
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; it is called from the order listener when the status is
     * WAITING_CONFIRMATION.
     */
    open suspend fun onOrderWaitingConfirmation(order: OrderDto) {

    }

    /**
     * Does nothing by default; it is called only after the matching stored order has been cleared.
     */
    open suspend fun onOrderUnavailable(uuid: String) {

    }

    final fun connect() =
        socketService.connect()

    final fun disconnect() =
        socketService.disconnect()

    final fun location(
        lat: Double,
        lon: Double,
        trueHeading: Double
    ) =
        socketService.location(lat, lon, trueHeading)

    final fun reconnect() {
        socketService.rebuildSocketAndConnect()
    }

    /**
     * Replaces the whole list, whereas the nearest-driver listener merges one driver at a time.
     */
    final fun updateNearestDrivers(drivers: List<NearestDriver>) {
        _nearestDriversState.update { prev ->
            drivers
        }
    }

    final fun clearDriverLocation() {
        _driverLocationState.update { _ ->
            null
        }
    }

    /**
     * Wraps the order in a UuidOrderDto whose first constructor argument is null; a null order
     * clears storage.
     */
    final suspend fun putOrder(order: OrderDto?): Result<Unit> =
        orderMutex.withLock { putUuidOrder(order?.let { UuidOrderDto(null, order) }) }

    /**
     * Encoding and storage errors come back as a failed Result instead of being thrown; the
     * listeners ignore this result.
     */
    private suspend fun putUuidOrder(order: UuidOrderDto?): Result<Unit> =
        runCatching<Unit> {
            val KEY_ORDER = stringPreferencesKey("order.order")

            with(dataStore) {
                context.dataStore.edit { preferences ->
                    order?.let {
                        // Written as a one-element list, which is the shape orderState decodes.
                        preferences[KEY_ORDER] = parser.json.encodeToString<List<UuidOrderDto>>(listOf(it))
                    } ?: run {
                        // An empty string reads back through orderState as null.
                        preferences[KEY_ORDER] = ""
                    }
                }
            }
        }

    /**
     * Not guarded by orderMutex because it only writes its own key.
     */
    final suspend fun putActiveOrders(orders: List<OrderPreviewDataResponse>): Result<Unit> =
        runCatching<Unit> {
            val KEY_ACTIVE_ORDERS = stringPreferencesKey("order.active_orders")

            with(dataStore) {
                context.dataStore.edit { preferences ->
                    preferences[KEY_ACTIVE_ORDERS] = parser.json.encodeToString(orders)
                }
            }
        }

    final suspend fun reasons(
        type: ReasonOrderCancelType
    ): Result<List<ReasonOrderCancelDataResponse>> =
        runCatching {
            // The cache is checked only by emptiness, so an empty list from the server makes every
            // call fetch again. A null data field throws inside runCatching and turns into a
            // failure.
            if (reasons.isEmpty()) {
                referencesService
                    .reasons()
                    .getOrThrow()
                    .data!!
                    .reasons
            } else reasons
        }.also {
            if (it.isSuccess)
                // The full unfiltered list is cached; for example, a cache holding reasons of
                // types X and Y, queried with X, returns only the X reasons.
                reasons = it.getOrThrow()
        }.map { list ->
            list.filter { it.type == type }
        }


    /**
     * These constants are never read; the flows and writers declare local keys with the same
     * strings.
     */
    companion object {
        @Deprecated("Moving to secure storage")
        private const val KEY_ORDER = "order.order"

        @Deprecated("Moving to secure storage")
        private const val KEY_ACTIVE_ORDERS = "order.active_orders"
    }
}
