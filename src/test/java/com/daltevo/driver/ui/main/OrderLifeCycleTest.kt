/*
 * Runs the driver's order steps end to end under Robolectric. A real MainViewModel sits on the
 * real order, driver, balance and rating repositories. Each REST interface is a dynamic proxy that
 * logs the call in requests and replies with answer. Server pushes are played by encoding an
 * ApiResponse and calling the listeners SocketService registered on a socket that never connects.
 * The socket, DataStore and viewModelScope finish work on other threads or on the paused main
 * looper, so every check goes through await, which idles the looper and polls.
 */
package com.daltevo.driver.ui.main

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core.data.order.RatingRepository
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.balance.BalanceDataResponse
import com.daltevo.core_api.driver.order.OperatingMode
import com.daltevo.core_api.driver.order.OperatingModeDataResponse
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.core_api.driver.rating.DriverRatingDto
import com.daltevo.core_api.driver.rating.RateService
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.core_api.order.OrderType
import com.daltevo.core_api.order.UuidDto
import com.daltevo.core_api.order.UuidOrderDto
import com.daltevo.core_api.references.ReasonOrderCancelCollectionDataResponse
import com.daltevo.core_api.references.ReasonOrderCancelDataResponse
import com.daltevo.core_api.references.ReasonOrderCancelType
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.socket.SocketState
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.core_ui.ui.reason.ReasonDto
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.main.common.AlertManager
import com.daltevo.driver.ui.main.widget.AcceptedOrderView.Action
import com.daltevo.util.data.DataStore
import com.daltevo.util.state.UiEvent
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainViewModel and DriverOrderRepository as the app joins them; the server's events are handed to
 * the listeners SocketService puts on its socket, the REST answers come from [answer].
 */
@RunWith(AppRunner::class)
class OrderLifeCycleTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same instance is handed to SocketService, so pushed payloads are encoded here and
     * decoded there with identical settings; explicitNulls = false leaves null properties out of
     * the JSON instead of writing them as null.
     */
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false }
    private val ok = StatusResponse(Status.SUCCESS)

    /** Every REST call the screen makes, by method name, with its first argument. */
    private val requests = mutableListOf<Pair<String, Any?>>()
    /**
     * Holds each non-null UiEvent the view model emits, appended by the collector launched with
     * the view model; like requests, it is only read or written inside synchronized.
     */
    private val events = mutableListOf<UiEvent>()
    /** The order the server answers with on each order step. */
    private var serverOrder: OrderDto? = null

    /**
     * Sent back for "balance"; left at 0.0, only the test that sets it negative sees going online
     * refused.
     */
    private var balance = 0.0
    /** What POST order/arrived answers when it fails. */
    private var arrivedRefusal: StatusResponse? = null

    /**
     * Served for "reasons"; the cancel test picks id 2 and expects CancelOrderDto(2) to reach
     * "cancel".
     */
    private val reasons = listOf(
        ReasonOrderCancelDataResponse(1, "Client did not come out", ReasonOrderCancelType.TAXI),
        ReasonOrderCancelDataResponse(2, "Car broke down", ReasonOrderCancelType.TAXI),
        ReasonOrderCancelDataResponse(3, "Sender is away", ReasonOrderCancelType.DELIVERY),
    )

    /** A suspend function returning Result hands back the bare value, so a failure is Result's inner value. */
    private fun failure(e: Throwable): Any =
        Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(Result.failure<Any>(e))!!

    /**
     * Picks the reply by the proxied method's name; every success is an ApiResponse with status
     * ok, and a failure is a Result's inner value, so the repository's call ends in a failed
     * Result. Example: with arrivedRefusal set, "arrived" yields failure(ApiException(refusal));
     * with serverOrder null, "order" fails; any unlisted name fails with "not served here".
     */
    private fun answer(name: String): Any = when (name) {
        "balance" -> ApiResponse(ok, BalanceDataResponse(balance))
        "enableOperatingMode" -> ApiResponse(ok, OperatingModeDataResponse(OperatingMode.ENABLED))
        "disableOperatingMode" -> ApiResponse(ok, OperatingModeDataResponse(OperatingMode.DISABLED))
        "arrived" -> arrivedRefusal?.let { failure(ApiException(it)) } ?: ApiResponse(ok, serverOrder)
        "order" -> serverOrder?.let { ApiResponse(ok, it) } ?: failure(IllegalStateException("no order"))
        "acceptConfirm", "pickUp", "rideEnd", "paymentReceive", "paymentDone", "done" -> ApiResponse(ok, serverOrder)
        "acceptCancel" -> ApiResponse(ok, null)
        "cancel", "rateClient" -> ApiResponse(ok, Unit)
        "reasons" -> ApiResponse(ok, ReasonOrderCancelCollectionDataResponse(reasons))
        else -> failure(IllegalStateException("not served here: $name"))
    }

    /**
     * Builds an object for interface T whose every method runs the lambda below, so one helper
     * serves DriverService, ReferencesService, DeleteService and RateService; the reply is
     * returned at once from the calling thread.
     */
    private inline fun <reified T> service(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, args ->
        // Kotlin mangles the names of functions returning Result: "acceptConfirm-gIAlu-s".
        val name = method.name.substringBefore('-')
        // rateClient(id, rating): the rating is what the test reads.
        synchronized(requests) { requests += name to args?.getOrNull(if (name == "rateClient") 1 else 0) }
        answer(name)
    } as T

    /**
     * Properties initialise in the order written: socketService, then socket, which puts itself
     * into socketService's _socket field by reflection, then the repositories and viewModel, whose
     * init calls connect; moving viewModel above these would connect before the socket is in
     * place.
     */
    private val socketService = SocketService("test", ApiFactory.Endpoint.DRIVER, { "en" }, { "token" }, {}, json)

    /** A socket nobody answers: connecting fails at once and it does not retry. */
    private val socket: Socket = IO.socket(
        "http://127.0.0.1:1/",
        IO.Options.builder().setTransports(arrayOf(WebSocket.NAME)).setReconnection(false).build(),
    ).also { socket ->
        SocketService::class.java.getDeclaredField("_socket").apply { isAccessible = true }.set(socketService, socket)
    }

    /**
     * A random store name per test instance, so nothing one test writes is read by the next.
     */
    private val dataStore = DataStore(app, "order-test-${UUID.randomUUID()}")
    /**
     * This one proxy backs the order, driver and balance repositories, so all their calls land in
     * the same requests list.
     */
    private val driverService = service<DriverService>()
    private val orderRepository = DriverOrderRepository(driverService, socketService, service<ReferencesService>(), dataStore)

    private val viewModel = MainViewModel(
        // Registration is cleared on start; its failure here is kept inside the repository's Result.
        unsafeInstance(RegistrationRepository::class.java),
        DriverRepository(dataStore, driverService, service<DeleteService>()),
        orderRepository,
        DriverBalanceRepository(driverService, socketService),
        RatingRepository(service<RateService>()),
        AlertManager(app),
    ).also { vm ->
        vm.viewModelScope.launch { vm.event.collect { state -> state.event?.let { synchronized(events) { events += it } } } }
        // Called after the event collector is launched, so events raised while connecting are
        // still collected; the first test expects the failed connection to show as
        // SocketState.RECONNECTING.
        orderRepository.connect()
    }

    /**
     * Creates an instance with sun.misc.Unsafe.allocateInstance, running no constructor or field
     * initialiser, so every field of the result holds null, zero or false.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unsafeInstance(type: Class<T>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    @After
    fun close() {
        socket.close()
    }

    /**
     * Runs every task queued on Robolectric's main looper, where viewModelScope work is posted;
     * without it those tasks stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The socket and DataStore answer on their own threads: wait until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // Each wait has a 20 s deadline. Each pass idles the looper first, so work other threads
        // posted back runs before done is checked. check throws IllegalStateException naming what
        // was awaited, and the 20 ms sleep gives the socket and DataStore threads time. Example:
        // done turning true on the third pass returns after about 40 ms.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Takes the flow's first value on the test thread; null either when no order is held or when
     * the flow ends empty.
     */
    private fun orderState(): OrderState? = runBlocking { viewModel.orderState.firstOrNull() }

    /**
     * Each listener registered for event gets the JSON of ApiResponse(ok, data) as its single
     * argument; with no listener for event, nothing happens.
     */
    private fun <T> push(event: String, serializer: KSerializer<T>, data: T) = socket.listeners(event).forEach {
        it.call(json.encodeToString(ApiResponse.serializer(serializer), ApiResponse(ok, data)))
    }

    /**
     * Arguments of every recorded call to name, in call order, copied under the lock so later
     * calls do not change the returned list.
     */
    private fun requested(name: String) = synchronized(requests) { requests.filter { it.first == name }.map { it.second } }

    /** The server pushes the order the driver now holds. */
    private fun change(order: OrderDto) {
        // Set before pushing, so the REST replies for the following steps (arrived, acceptConfirm,
        // rideEnd and the rest) carry this same order.
        serverOrder = order
        push("order/change", OrderDto.serializer(), order)
        // Waits until the state shows this status and history. Example: an entry 170_000 ms ago
        // compares as its date in whole seconds, so a wire date that lost its milliseconds still
        // matches.
        await("order/change ${order.history.lastOrNull()?.action}") {
            // Compared to the second: the wire's dates may drop the milliseconds.
            orderState()?.let { it.status == order.status && it.order.history.map { h -> h.action to h.date.time / 1000 } == order.history.map { h -> h.action to h.date.time / 1000 } } == true
        }
    }

    @Test
    fun anOfferTakenByAnotherDriverGoes() {
        // The socket is down: the screen's state says so, for the reconnecting banner.
        await("reconnecting") { viewModel.currentState.socketState == SocketState.RECONNECTING }

        // The offer arrives with status DRIVER_SEARCH under uuid offer-1, and await sees it once
        // orderState carries that uuid.
        push("order/accept", UuidOrderDto.serializer(), UuidOrderDto("offer-1", order(OrderStatus.DRIVER_SEARCH)))
        await("offer-1") { orderState()?.uuid == "offer-1" }
        // Another offer's withdrawal leaves this one.
        push("order/unavailable-accept", UuidDto.serializer(), UuidDto("offer-0"))
        push("order/unavailable-accept", UuidDto.serializer(), UuidDto("offer-1"))
        // Only once offer-1's own withdrawal is pushed is the state expected to be null.
        await("offer-1 gone") { orderState() == null }
    }

    @Test
    fun cancelIsFreeWithinThreeMinutesOfTakingTheOrderThenTheFeeDialogComesFirst() {
        // 170_000 ms is 2 min 50 s since the pick-up action, inside three minutes, so the reasons
        // list is fetched straight away and no SureCancelOrder event appears.
        change(order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_PICKED_UP_ORDER to 170_000))
        viewModel.onActionClick(app, Action.CANCEL)
        await("reasons") { requested("reasons").isNotEmpty() }
        assertFalse(synchronized(events) { events.any { it is MainEvent.SureCancelOrder } })

        // 190_000 ms is 3 min 10 s, so the fee dialog event comes first, and reasons is still
        // requested only once, from the first cancel.
        change(order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_PICKED_UP_ORDER to 190_000))
        viewModel.onActionClick(app, Action.CANCEL)
        await("fee dialog") { synchronized(events) { events.any { it is MainEvent.SureCancelOrder } } }
        assertEquals(1, requested("reasons").size)

        // Confirmed, the chosen reason goes to the server and the order is gone.
        viewModel.onCancelOrderClick()
        // Reason id 2 is what is sent: the only recorded cancel argument must be
        // CancelOrderDto(2).
        viewModel.onReasonResult(ReasonDto(2, "Car broke down"))
        await("cancel") { requested("cancel").isNotEmpty() }
        assertEquals(listOf(CancelOrderDto(2)), requested("cancel"))
        await("order cleared") { orderState() == null }
        await("cancelled info") { synchronized(events) { events.any { it is CustomEvent.Info } } }
    }

    @Test
    fun aDeliveryRatesTheSenderThenTheRecipient() {
        // Both actions are dated now; the delivery type makes order() add recipient 4, with client
        // 3 as the sender.
        val done = arrayOf(OrderHistoryAction.DRIVER_PICKED_UP_ORDER to 0L, OrderHistoryAction.DONE to 0L)
        change(order(OrderStatus.DONE, *done, type = OrderType.REALTIME_DELIVERY))
        viewModel.onActionClick(app, Action.FINISH)
        await("rating shown") { viewModel.currentState.showRating }
        assertEquals(RatingType.DELIVERY_SENDER, viewModel.currentState.ratingType)

        viewModel.onRating(5); viewModel.onComment("On time")
        viewModel.startRatingProcess()
        await("sender rated") { viewModel.currentState.ratingType == RatingType.DELIVERY_RECIPIENT }
        assertEquals("", viewModel.currentState.comment)
        viewModel.onRating(3); viewModel.onComment("Slow at the door")
        viewModel.startRatingProcess()
        await("recipient rated") { !viewModel.currentState.showRating && orderState() == null }
        // For rateClient the proxy records the second argument, the rating, so two entries are
        // expected: sender 3 with 5 stars and the first comment, then recipient 4 with 3 stars.
        assertEquals(listOf(DriverRatingDto(3, "On time", 5), DriverRatingDto(4, "Slow at the door", 3)), requested("rateClient"))
    }

    @Test
    fun goingOnlineNeedsABalanceNotBelowZero() {
        // Below zero: the balance is fetched, but operating mode is never enabled and no
        // StartService event is emitted.
        balance = -5.0
        viewModel.onStartOrdersClick(hasPermission = true)
        await("balance") { requested("balance").isNotEmpty() }
        // One more idle, so any work queued after the balance reply runs before the absences are
        // asserted.
        idle()
        assertTrue(requested("enableOperatingMode").isEmpty())
        assertFalse(synchronized(events) { events.any { it is MainEvent.StartService } })
    }

    @Test
    fun aServerThatSaysTheDriverCannotArriveHasItsMessageShown() {
        change(order(OrderStatus.EXECUTED, OrderHistoryAction.DRIVER_PICKED_UP_ORDER to 0))
        // From here on, "arrived" fails with an ApiException carrying this status and message.
        arrivedRefusal = StatusResponse(Status.CANNOT_ARRIVE, "You are 2.4 km from the pick-up point")
        viewModel.onActionClick(app, Action.ARRIVED)
        await("message") { synchronized(events) { events.any { it == CustomEvent.Error("You are 2.4 km from the pick-up point") } } }
        // The refused step leaves the order's last action where it was.
        assertEquals(OrderHistoryAction.DRIVER_PICKED_UP_ORDER, orderState()?.action)
    }
}
