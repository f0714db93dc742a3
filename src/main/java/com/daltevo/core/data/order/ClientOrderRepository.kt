/*
 * Client-side order operations built on ClientService, each returning a Kotlin Result whose
 * response data is unwrapped with checkNotNull. Because Result.map does not catch, a successful
 * response without data throws IllegalStateException to the caller instead of producing a failed
 * Result. Successful calls feed the inherited order state: putOrder sets or clears the current
 * order, and activeOrders reloads and caches the active list. Creation calls run that reload
 * before putOrder, so the new order is stored last. SocketService controls the nearest-drivers
 * feed, and a DataStore list holds recent autocomplete addresses.
 */
package com.daltevo.core.data.order

import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core.dto.Address
import com.daltevo.core_api.client.ClientService
import com.daltevo.core_api.client.order.CalculateDeliveryOrderDto
import com.daltevo.core_api.client.order.CalculateOrderDto
import com.daltevo.core_api.client.order.CreateDelayedOrderDto
import com.daltevo.core_api.client.order.CreateDeliveryDelayedOrderDto
import com.daltevo.core_api.client.order.CreateDeliveryOrderDto
import com.daltevo.core_api.client.order.CreateOrderDto
import com.daltevo.core_api.client.order.RecipientAcceptDeliveryOrderDto
import com.daltevo.core_api.client.order.UpdateOrderDto
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.DiscountRequest
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.Payer
import com.daltevo.core_api.place.AutocompleteLocationDto
import com.daltevo.core_api.place.CoordinateDto
import com.daltevo.core_api.place.GetAddressGeocodeLocationDto
import com.daltevo.core_api.place.GetCoordsGeocodeLocationDto
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.util.data.DataStore
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

/**
 * Singleton, so every injected caller shares one instance and the order state it inherits; the
 * socket service, references service and data store are also handed to the base OrderRepository.
 */
@Singleton
class ClientOrderRepository @Inject constructor(
    private val clientService: ClientService,
    private val socketService: SocketService,
    referencesService: ReferencesService,
    @UserDataStore private val dataStore: DataStore,
) : OrderRepository(
    socketService, referencesService, dataStore,
) {
    /**
     * Emits the stored address history on each change, skipping emissions whose list equals the
     * previous one.
     */
    val autocompleteHistoryState: Flow<List<Address>> =
        dataStore.getList<Address>(KEY_AUTOCOMPLETE_HISTORY).distinctUntilChanged()

    /**
     * Stores the order returned after the payment is aborted as the current order.
     */
    suspend fun abortPayment(orderId: Long) =
        clientService.abortPayment(orderId).map { checkNotNull(it.data) }.onSuccess {
            putOrder(it)
        }

    /**
     * Recipient side of a delivery: supplies the destination as a [lat, lon] list plus an address,
     * and stores the returned order.
     */
    suspend fun acceptDelivery(
        orderId: Long,
        toLat: Double,
        toLon: Double,
        toAddress: String,
        useWallet: Boolean? = null,
        discountCode: String? = null
    ) =
        clientService.acceptDelivery(
            orderId = orderId,
            request = RecipientAcceptDeliveryOrderDto(
                coordinateTo = listOf(toLat, toLon),
                addressTo = toAddress,
                useWallet = useWallet,
                discountCode = discountCode,
            ),
        )
            .map { checkNotNull(it.data) }.onSuccess {
                putOrder(it)
            }

    /**
     * Requests with the fixed arguments 1000 and 0 and caches the list through putActiveOrders;
     * most other methods call this only for that side effect and ignore its Result.
     */
    suspend fun activeOrders() = clientService.activeOrders(1000, 0).map { checkNotNull(it.data).list }
        .onSuccess { putActiveOrders(it) }

    /**
     * Reads the current list once, drops entries matching the new address or formatted address (a
     * null formattedAddress also matches every stored null), and keeps at most 9, so the saved
     * list never exceeds 10.
     */
    suspend fun addAutocompleteHistory(address: String, formattedAddress: String?) {
        val list =
            dataStore.getList<Address>(KEY_AUTOCOMPLETE_HISTORY)
                .distinctUntilChanged().firstOrNull()?.filterNot {
                    it.address == address || it.formattedAddress == formattedAddress
                }?.take(9).orEmpty()
        // the new entry goes first, followed by the previous entries
        val newList = (list.reversed() + Address(address, formattedAddress)).reversed()
        dataStore.putList(KEY_AUTOCOMPLETE_HISTORY, newList)
    }

    /**
     * Loads both lists concurrently; getOrThrow turns a failed Result into an exception, which
     * cancels the sibling inside coroutineScope and is caught by runCatching, so the whole call
     * fails. Active orders come before history in the combined list.
     */
    suspend fun allOrders() = kotlin.runCatching {
        coroutineScope {
            val deferredActiveOrders = async { activeOrders() }
            val deferredHistoryOrders = async { historyOrders() }
            deferredActiveOrders.await().getOrThrow() + deferredHistoryOrders.await().getOrThrow()
        }
    }

    /**
     * Returns only the description text of each prediction.
     */
    suspend fun autocomplete(search: String) =
        clientService.autocomplete(AutocompleteLocationDto(search))
            .map { checkNotNull(it.data).predictions.map { prediction -> prediction.description } }

    suspend fun calculateDelivery(
        orderId: Long,
        toLat: Double,
        toLon: Double
    ) = clientService.calculateDelivery(
        orderId = orderId,
        request = CalculateDeliveryOrderDto(
            coordinateTo = listOf(toLat, toLon),
        ),
    ).map { checkNotNull(it.data) }

    /**
     * On success pushes the returned nearest drivers into state and switches the socket feed on;
     * the Result of enableNearestDrivers is ignored.
     */
    suspend fun calculateEta(lat: Double, lon: Double) =
        clientService.calculateEta(CoordinateDto(coordinate = listOf(lat, lon)))
            .map { checkNotNull(it.data) }.onSuccess {
                updateNearestDrivers(it.nearestDrivers)
                enableNearestDrivers(true)
            }

    suspend fun calculateTaxi(
        fromLat: Double,
        fromLon: Double,
        toLat: Double,
        toLon: Double
    ) =
        clientService.calculateTaxi(
            request = CalculateOrderDto(
                coordinateFrom = listOf(fromLat, fromLon),
                coordinateTo = listOf(toLat, toLon),
            )
        ).map { checkNotNull(it.data) }

    /**
     * The payload is discarded, so callers only see success or failure.
     */
    suspend fun canWork(lat: Double, lon: Double) =
        clientService.canWork(CoordinateDto(coordinate = listOf(lat, lon))).map {}

    /**
     * On success refreshes active orders, then clears the current order only if it is the one
     * cancelled. Example: current order 7, cancel 9, and order 7 stays.
     */
    suspend fun cancel(
        orderId: Long,
        reasonId: Long
    ): Result<OrderDto> {
        val result = clientService.cancel(orderId, CancelOrderDto(reasonId))
            .map { checkNotNull(it.data) }
        if (result.isSuccess) {
            activeOrders()
        }
        if (result.isFailure) return result
        // firstOrNull reads the present value of the inherited order state; with no current order
        // there is nothing to clear.
        val order = orderState.firstOrNull()?.order ?: return result
        if (order.id != orderId) return result
        putOrder(null)
        return result
    }

    /**
     * Same flow as cancel, against the out-of-process cancel endpoint and without a reason.
     */
    suspend fun cancelOutOfProcess(orderId: Long): Result<OrderDto> {
        val result =
            clientService.cancelOutOfProcess(orderId).map { checkNotNull(it.data) }
        if (result.isSuccess) {
            activeOrders()
        }
        if (result.isFailure) return result
        val order = orderState.firstOrNull()?.order ?: return result
        if (order.id != orderId) return result
        putOrder(null)
        return result
    }

    /**
     * Returns the service Result unchanged, with no unwrapping or state update.
     */
    suspend fun checkDiscountCode(slug: String, orderType: OrderType) =
        clientService.checkDiscountCode(
            discountRequest = DiscountRequest(
                slug = slug,
                orderType = orderType,
            ),
        )

    /**
     * Sender side of a delivery: only the pickup point is sent. The also block refreshes active
     * orders before onSuccess stores the new order.
     */
    suspend fun createDelivery(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        daltevoId: Long,
        comment: String,
        payer: Payer,
        packageType: String,
        useWallet: Boolean,
        discountCode: String? = null,
    ) =
        clientService.createDelivery(
            request = CreateDeliveryOrderDto(
                coordinateFrom = listOf(fromLat, fromLon),
                addressFrom = fromAddress,
                daltevoId = daltevoId,
                comment = comment,
                payer = payer,
                packageType = packageType,
                useWallet = useWallet,
                discountCode = discountCode,
            )
        ).map { checkNotNull(it.data) }.also {
            if (it.isSuccess) {
                activeOrders()
            }
        }.onSuccess {
            putOrder(it)
        }


    /**
     * Delayed variant of createDelivery, with the same refresh-then-store order.
     */
    suspend fun createDeliveryDelayed(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        daltevoId: Long,
        comment: String,
        payer: Payer,
        delayedDate: Date,
        packageType: String,
        useWallet: Boolean,
        discountCode: String? = null,
    ) = clientService.createDeliveryDelayed(
        request = CreateDeliveryDelayedOrderDto(
            coordinateFrom = listOf(fromLat, fromLon),
            addressFrom = fromAddress,
            daltevoId = daltevoId,
            comment = comment,
            payer = payer,
            delayedDate = delayedDate,
            packageType = packageType,
            useWallet = useWallet,
            discountCode = discountCode,
        ),
    ).map { checkNotNull(it.data) }.also {
        if (it.isSuccess) {
            activeOrders()
        }
    }.onSuccess {
        putOrder(it)
    }

    /**
     * The taxi order needs both endpoints as [lat, lon] lists; on success the active list is
     * refreshed and then the order is stored.
     */
    suspend fun createTaxi(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        toLat: Double,
        toLon: Double,
        toAddress: String,
        useWallet: Boolean,
        discountCode: String? = null
    ) =
        clientService.createTaxi(
            request = CreateOrderDto(
                coordinateFrom = listOf(fromLat, fromLon),
                addressFrom = fromAddress,
                coordinateTo = listOf(toLat, toLon),
                addressTo = toAddress,
                useWallet = useWallet,
                discountCode = discountCode,
            )
        ).map { checkNotNull(it.data) }.also {
            if (it.isSuccess) {
                activeOrders()
            }
        }.onSuccess {
            putOrder(it)
        }

    /**
     * Delayed variant of createTaxi carrying delayedDate.
     */
    suspend fun createTaxiDelayed(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        toLat: Double,
        toLon: Double,
        toAddress: String,
        delayedDate: Date,
        useWallet: Boolean,
        discountCode: String? = null
    ) =
        clientService.createTaxiDelayed(
            request = CreateDelayedOrderDto(
                coordinateFrom = listOf(fromLat, fromLon),
                addressFrom = fromAddress,
                coordinateTo = listOf(toLat, toLon),
                addressTo = toAddress,
                delayedDate = delayedDate,
                useWallet = useWallet,
                discountCode = discountCode,
            )
        ).map { checkNotNull(it.data) }.also {
            if (it.isSuccess) {
                activeOrders()
            }
        }.onSuccess {
            putOrder(it)
        }

    /**
     * On success refreshes and stores the order, then maps to Unit. A failure caused by
     * ApiException is replaced by the outcome of removeOrder, clearing the local order; any other
     * failure stays a failure.
     */
    suspend fun done(orderId: Long): Result<Any> =
        clientService.done(orderId).map { checkNotNull(it.data) }.onSuccess {
            activeOrders()
            putOrder(it)
        }.map { }.recoverCatching {
            if (it is ApiException) removeOrder().getOrThrow() else throw it
        }

    /**
     * Not suspending. Disabling also empties the nearest-drivers list, but only when the socket
     * call succeeds.
     */
    fun enableNearestDrivers(enable: Boolean): Result<Unit> {
        return socketService.enableNearestDrivers(enable).onSuccess {
            if (!enable) {
                updateNearestDrivers(emptyList())
            }
        }
    }

    suspend fun generateInvoice(
        orderId: Long
    ) = clientService.generateInvoice(orderId)

    /**
     * Returns the pair (address, formattedAddress) for the point.
     */
    suspend fun getAddress(lat: Double, lon: Double) =
        clientService.getAddress(GetAddressGeocodeLocationDto(coords = listOf(lat, lon))).map {
            with(checkNotNull(it.data)) {
                address to formattedAddress
            }
        }

    /**
     * Returns the address echoed by the service paired with its location.
     */
    suspend fun getCoordinates(address: String) = clientService.getCoords(
        GetCoordsGeocodeLocationDto(address)
    ).map {
        with(checkNotNull(it.data)) {
            this.address to location
        }
    }

    /**
     * Unlike activeOrders, the history list is returned without being cached.
     */
    suspend fun historyOrders() =
        clientService.historyOrders(1000, 0).map { checkNotNull(it.data).list }

    /**
     * Both hooks ignore their argument and only reload active orders.
     */
    override suspend fun onOrderUnavailable(uuid: String) {
        activeOrders()
    }

    override suspend fun onOrderWaitingConfirmation(dto: OrderDto) {
        activeOrders()
    }

    /**
     * Fetches and stores as current; orderById below returns the raw service Result and stores
     * nothing.
     */
    suspend fun order(orderId: Long) = clientService.order(orderId)
        .map { checkNotNull(it.data) }.onSuccess {
            putOrder(it)
        }

    suspend fun orderById(orderId: Long) = clientService.orderById(
        orderId,
    )

    fun rebuildSocketAndConnect() {
        socketService.rebuildSocketAndConnect()
    }

    /**
     * Clears the current order and, only if that succeeds, reloads active orders.
     */
    suspend fun removeOrder() = putOrder(null).onSuccess { activeOrders() }

    /**
     * Each payment starter returns just one field of the response: a transaction id here, a
     * payment URL for the two below.
     */
    suspend fun runFastpayPayment(
        orderId: Long,
    ) = clientService.runFastPayPayment(orderId).map { checkNotNull(it.data).transactionId }

    suspend fun runFibPayment(
        orderId: Long
    ) = clientService.runFibPayment(orderId).map { checkNotNull(it.data).paymentUrl }

    suspend fun runZainCashPayment(
        orderId: Long
    ) = clientService.runZainCashPayment(orderId).map { checkNotNull(it.data).paymentUrl }

    suspend fun senderAcceptDelivery(
        orderId: Long
    ) = clientService.senderAcceptDelivery(orderId).map { checkNotNull(it.data) }.onSuccess {
        putOrder(it)
    }

    suspend fun subscribe(
        orderId: Long
    ) = clientService.subscribe(orderId).map { checkNotNull(it.data) }.onSuccess {
        putOrder(it)
    }

    /**
     * Clears the current order on success whatever orderId was unsubscribed.
     */
    suspend fun unsubscribe(
        orderId: Long
    ) = clientService.unsubscribe(orderId).map { checkNotNull(it.data) }.onSuccess {
        putOrder(null)
    }

    suspend fun update(
        orderId: Long,
        paymentType: PaymentType,
        tipAmount: Int,
        useWallet: Boolean
    ) =
        clientService.update(
            orderId,
            request = UpdateOrderDto(
                paymentType = paymentType,
                tipAmount = if (!PaymentType.isOnlinePayment(paymentType) && tipAmount != 0) null else tipAmount,
                useWallet = useWallet,
            )
        ).map { checkNotNull(it.data) }.onSuccess {
            putOrder(it)
        }

    suspend fun weather() = clientService.weather().map { checkNotNull(it.data) }

    companion object {
        /**
         * Storage key shared by the history flow and addAutocompleteHistory; changing it leaves
         * previously saved history unread.
         */
        @Deprecated("")
        const val KEY_AUTOCOMPLETE_HISTORY = "order.autocomplete_history_2"
    }

}
