/*
 * Wraps the client ordering API for the rider side: each call sends coordinates as a two-element
 * [lat, lon] list, unwraps the payload with checkNotNullData and returns a Result. Calls that
 * change an order also mirror it into the inherited order state through putOrder, and most of them
 * then reload the active-order list through activeOrders. Nearest-driver updates come from
 * calculateEta and are switched on or off over the socket service. Address search history is
 * stored in the user data store and read back as a flow.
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
import com.daltevo.core_api.client.order.OrderPreviewDataResponse
import com.daltevo.core_api.client.order.RecipientAcceptDeliveryOrderDto
import com.daltevo.core_api.client.order.UpdateOrderDto
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.OrderCalculateDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.Payer
import com.daltevo.core_api.place.AutocompleteLocationDto
import com.daltevo.core_api.place.CalculateEtaLocationDataResponse
import com.daltevo.core_api.place.CoordinateDto
import com.daltevo.core_api.place.GetAddressGeocodeLocationDto
import com.daltevo.core_api.place.GetCoordsGeocodeLocationDto
import com.daltevo.core_api.place.WeatherDataResponse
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
import okhttp3.ResponseBody

@Singleton
class MainDriverRepository @Inject constructor(
    private val clientService: ClientService,
    private val socketService: SocketService,
    referencesService: ReferencesService,
    @UserDataStore private val dataStore: DataStore,
) : OrderRepository(
    socketService,
    referencesService,
    dataStore
) {
    /**
     * Emits the stored history list again only when it differs from the previous emission.
     */
    val autocompleteHistoryState: Flow<List<Address>> = dataStore.getList<Address>(KEY_AUTOCOMPLETE_HISTORY)
        .distinctUntilChanged()

    /**
     * Only a successful disable clears the inherited nearest-driver list; a failed socket call
     * leaves it unchanged.
     */
    fun enableNearestDrivers(enable: Boolean): Result<Unit> {
        return socketService.enableNearestDrivers(enable)
            .onSuccess { if (!enable) updateNearestDrivers(emptyList()) }
    }

    // The new entry goes first, followed by up to 9 earlier entries that differ from it.
    suspend fun addAutocompleteHistory(address: String, formattedAddress: String?) {
        // An entry is dropped if either its address or its formatted address matches the new one,
        // so with a null formattedAddress every stored entry whose formattedAddress is also null
        // is removed too. The reverse, append, reverse steps put the new entry in front: stored
        // [A, B, C] plus D gives [D, A, B, C], and the list never exceeds 10 entries.
        val newEntry = dataStore.getList<Address>(KEY_AUTOCOMPLETE_HISTORY)
            .distinctUntilChanged()
            .firstOrNull()
            .orEmpty()
            .filter { it.address != address && it.formattedAddress != formattedAddress }
            .take(9)
            .reversed()
            .plus(Address(address = address, formattedAddress = formattedAddress))
            .reversed()

        // Overwrites the whole list, so the change reaches autocompleteHistoryState through the
        // same key.
        dataStore.putList(KEY_AUTOCOMPLETE_HISTORY, newEntry)
    }

    /**
     * Result.map rethrows whatever its transform throws, so a throw from checkNotNullData reaches
     * the caller as an exception, not as a failed Result; the same holds for every map and
     * onSuccess below.
     */
    suspend fun getAddress(lat: Double, lon: Double): Result<Pair<String, String?>> {
        return clientService.getAddress(GetAddressGeocodeLocationDto(listOf(lat, lon)))
            .map { it.checkNotNullData().address to it.checkNotNullData().formattedAddress }
    }

    suspend fun getCoordinates(address: String): Result<Pair<String?, Pair<Double, Double>>> {
        return clientService.getCoords(GetCoordsGeocodeLocationDto(address))
            .map { it.checkNotNullData().address to it.checkNotNullData().location }
    }

    suspend fun autocomplete(search: String): Result<List<String>> {
        return clientService.autocomplete(AutocompleteLocationDto(search))
            .map { data -> data.checkNotNullData().predictions.map { it.description } }
    }

    /**
     * Loads a single fixed page (arguments 1000 and 0) and stores it with putActiveOrders; many
     * methods here call it only for this side effect and ignore its Result.
     */
    suspend fun activeOrders(): Result<List<OrderPreviewDataResponse>> {
        return clientService.activeOrders(1000, 0)
            .map { it.checkNotNullData().list }
            .onSuccess { putActiveOrders(it) }
    }

    suspend fun order(orderId: Long): Result<OrderDto> {
        return clientService.order(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(it) }
    }

    /**
     * On success the active list is reloaded before the returned order is stored, and the payload
     * is then dropped to Unit. An ApiException falls back to removeOrder, whose failure becomes
     * the new failure; any other cause is rethrown and stays a failed Result.
     */
    suspend fun done(orderId: Long): Result<Any> {
        return clientService.done(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess { putOrder(it) }
            .map { }
            .recoverCatching { cause -> if (cause is ApiException) removeOrder().getOrThrow() else throw cause }
    }

    /**
     * Stores the drivers from the response first, then enables the socket stream; the Result of
     * enableNearestDrivers is ignored.
     */
    suspend fun calculateEta(lat: Double, lon: Double): Result<CalculateEtaLocationDataResponse> {
        return clientService.calculateEta(CoordinateDto(listOf(lat, lon)))
            .map { it.checkNotNullData() }
            .onSuccess {
                updateNearestDrivers(it.nearestDrivers)
                enableNearestDrivers(true)
            }
    }

    suspend fun createTaxi(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        toLat: Double,
        toLon: Double,
        toAddress: String,
    ): Result<OrderDto> {
        // The trailing true is a fixed flag of CreateOrderDto.
        return clientService.createTaxi(CreateOrderDto(listOf(fromLat, fromLon), fromAddress, listOf(toLat, toLon), toAddress, true))
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess { putOrder(it) }
    }

    suspend fun createTaxiDelayed(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        toLat: Double,
        toLon: Double,
        toAddress: String,
        delayedDate: Date,
        useWallet: Boolean,
    ): Result<OrderDto> {
        // Same flow as createTaxi, with the scheduled date and wallet choice passed through.
        return clientService.createTaxiDelayed(CreateDelayedOrderDto(listOf(fromLat, fromLon), fromAddress, listOf(toLat, toLon), toAddress, delayedDate, useWallet))
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess { putOrder(it) }
    }

    suspend fun calculateTaxi(
        fromLat: Double,
        fromLon: Double,
        toLat: Double,
        toLon: Double,
    ): Result<OrderCalculateDto> {
        // Only a price estimate: nothing is stored and active orders are not reloaded.
        return clientService.calculateTaxi(CalculateOrderDto(listOf(fromLat, fromLon), listOf(toLat, toLon)))
            .map { it.checkNotNullData() }
    }

    suspend fun createDelivery(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        daltevoId: Long,
        comment: String,
        payer: Payer,
        parcelSize: String,
        useWallet: Boolean,
    ): Result<OrderDto> {
        // Only the pickup point is sent, with the recipient given by daltevoId; the destination is
        // supplied later for the order id through calculateDelivery and acceptDelivery.
        return clientService.createDelivery(
            CreateDeliveryOrderDto(
                listOf(fromLat, fromLon),
                fromAddress,
                daltevoId,
                comment,
                payer,
                parcelSize,
                useWallet,
            ),
        )
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess { putOrder(it) }
    }

    suspend fun createDeliveryDelayed(
        fromLat: Double,
        fromLon: Double,
        fromAddress: String,
        daltevoId: Long,
        comment: String,
        payer: Payer,
        delayedDate: Date,
        parcelSize: String,
        useWallet: Boolean,
    ): Result<OrderDto> {
        return clientService.createDeliveryDelayed(
            CreateDeliveryDelayedOrderDto(
                listOf(fromLat, fromLon),
                fromAddress,
                daltevoId,
                comment,
                payer,
                delayedDate,
                parcelSize,
                useWallet,
            ),
        )
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess { putOrder(it) }
    }

    suspend fun calculateDelivery(orderId: Long, toLat: Double, toLon: Double): Result<OrderCalculateDto> {
        return clientService.calculateDelivery(orderId, CalculateDeliveryOrderDto(listOf(toLat, toLon)))
            .map { it.checkNotNullData() }
    }

    /**
     * Stores the returned order but does not reload the active list.
     */
    suspend fun acceptDelivery(orderId: Long, toLat: Double, toLon: Double, toAddress: String, paymentType: PaymentType): Result<Any> {
        return clientService.acceptDelivery(orderId, RecipientAcceptDeliveryOrderDto(listOf(toLat, toLon), toAddress))
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(it) }
    }

    /**
     * The stored order is cleared only when it is the one being cancelled: with order 42 stored,
     * cancelling 17 leaves 42 in place.
     */
    suspend fun cancel(orderId: Long, reasonId: Long): Result<OrderDto> {
        return clientService.cancel(orderId, CancelOrderDto(reasonId))
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess {
                if (orderState.firstOrNull()?.order?.id == orderId)
                    putOrder(null)
            }
    }

    /**
     * Same clearing rule as cancel, through a separate endpoint.
     */
    suspend fun cancelOutOfProcess(orderId: Long): Result<OrderDto> {
        return clientService.cancelOutOfProcess(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { activeOrders() }
            .onSuccess {
                if (orderState.firstOrNull()?.order?.id == orderId)
                    putOrder(null)
            }
    }

    suspend fun abortPayment(orderId: Long): Result<OrderDto> {
        return clientService.abortPayment(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(it) }
    }

    /**
     * Success carries no data; the payload is neither checked nor kept.
     */
    suspend fun canWork(lat: Double, lon: Double): Result<Unit> {
        return clientService.canWork(CoordinateDto(listOf(lat, lon)))
            .map {}
    }

    suspend fun historyOrders(): Result<List<OrderPreviewDataResponse>> {
        // Uses the same fixed page as activeOrders but stores nothing.
        return clientService.historyOrders(1000, 0).map { it.checkNotNullData().list }
    }

    /**
     * Both loads run concurrently; a failure in either is thrown by getOrThrow inside
     * coroutineScope, which cancels the other load, and runCatching turns it into a failed Result.
     * Active orders come first in the combined list.
     */
    suspend fun allOrders(): Result<List<OrderPreviewDataResponse>> {
        return runCatching {
            coroutineScope {
                val deferredActiveOrders = async { activeOrders() }
                val deferredHistoryOrders = async { historyOrders() }
                deferredActiveOrders.await().getOrThrow() + deferredHistoryOrders.await().getOrThrow()
            }
        }
    }

    /**
     * Clears the stored order first and reloads active orders only if that succeeds.
     */
    suspend fun removeOrder(): Result<Unit> {
        return putOrder(null).onSuccess { activeOrders() }
    }

    /**
     * Returns the raw body without a Result, so call failures propagate as exceptions and the
     * caller must close the OkHttp body.
     */
    suspend fun generateInvoice(orderId: Long): ResponseBody = clientService.generateInvoice(orderId)

    suspend fun weather(): Result<WeatherDataResponse> {
        return clientService.weather()
            .map { it.checkNotNullData() }
    }

    /**
     * Returns only the transaction id from the payment response.
     */
    suspend fun runFastpayPayment(orderId: Long): Result<Long> {
        return clientService.runFastPayPayment(orderId)
            .map { it.checkNotNullData().transactionId }
    }

    /**
     * Returns only the payment URL from the response.
     */
    suspend fun runFibPayment(orderId: Long): Result<String> {
        return clientService.runFibPayment(orderId)
            .map { it.checkNotNullData().paymentUrl }
    }

    /**
     * The event data is ignored; the event only triggers a reload of active orders.
     */
    override suspend fun onOrderWaitingConfirmation(dto: OrderDto) {
        activeOrders()
    }

    /**
     * Same as onOrderWaitingConfirmation: the uuid is unused and the active list is reloaded.
     */
    override suspend fun onOrderUnavailable(uuid: String) {
        activeOrders()
    }

    /**
     * Stores the returned order, unlike unsubscribe, which clears it.
     */
    suspend fun subscribe(orderId: Long): Result<OrderDto> {
        return clientService.subscribe(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(it) }
    }

    /**
     * Clears the stored order whatever its id, unlike cancel.
     */
    suspend fun unsubscribe(orderId: Long): Result<OrderDto> {
        return clientService.unsubscribe(orderId)
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(null) }
    }

    /**
     * A tip is sent as null when isOnlinePayment is false for the payment type and the tip is
     * non-zero: such a type with tip 50 sends null and with tip 0 sends 0, while an online type
     * with 50 sends 50.
     */
    suspend fun update(orderId: Long, paymentType: PaymentType, tipAmount: Int, useWallet: Boolean): Result<OrderDto> {
        return clientService.update(
            orderId,
            UpdateOrderDto(
                paymentType,
                if (!PaymentType.isOnlinePayment(paymentType) && tipAmount != 0) null else tipAmount,
                useWallet,
            ),
        )
            .map { it.checkNotNullData() }
            .onSuccess { putOrder(it) }
    }

    /**
     * The key is shared by autocompleteHistoryState and addAutocompleteHistory, so both read and
     * write the same list.
     */
    companion object {
        @Deprecated("To change address history you need to change user_data")
        const val KEY_AUTOCOMPLETE_HISTORY = "order.autocomplete_history_2"
    }
}
