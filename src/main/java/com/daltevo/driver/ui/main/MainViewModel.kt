/*
 * Runs the driver's main screen by collecting the license, socket, order-event and
 * foreground-service flows when it is created, and turning them into MainState updates, events and
 * navigation. Each collector passes its value to a small handler object built with this view
 * model, so those handlers act through its public members. Order clicks read the current order
 * once from orderState and call DriverOrderRepository, mostly inside invokeAction with a block
 * that returns a Result. Rating is a sequence: a taxi order rates only the client, while a
 * delivery rates the sender and then the recipient, and ratingSenderDone in the state records
 * which step comes next.
 */
package com.daltevo.driver.ui.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core.data.order.RatingRepository
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.references.ReasonOrderCancelType
import com.daltevo.core_api.util.adapter.asApiException
import com.daltevo.core_ui.R
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.core_ui.ui.map.MapEvent
import com.daltevo.core_ui.ui.reason.ReasonDto
import com.daltevo.driver.NavGraphMainDirections
import com.daltevo.driver.domain.service.DriverForegroundService
import com.daltevo.driver.ui.main.common.AlertManager
import com.daltevo.driver.ui.main.map.MapViewModelDelegate
import com.daltevo.driver.ui.main.widget.AcceptedOrderView
import com.daltevo.driver.ui.main.widget.AcceptedOrderView.Action
import com.daltevo.util.common.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The repositories and the alert manager are public, so any code holding this view model can reach
 * them.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    val driverRepository: DriverRepository,
    val orderRepository: DriverOrderRepository,
    val balanceRepository: DriverBalanceRepository,
    val rateRepository: RatingRepository,
    val alertManager: AlertManager,
) : BaseViewModel<MainState>() {
    val mapDelegate: MapViewModelDelegate by lazy { MapViewModelDelegate(this, orderRepository) }
    /**
     * Every caller below reads a single value with first or firstOrNull, so each action works on
     * the order the flow gives at that moment.
     */
    val orderState: Flow<OrderState?> by lazy {
        OrderStateMappedFlow(orderRepository.orderState).distinctUntilChanged()
    }

    val driverOperating: Flow<Boolean> by lazy {
        // A null operating mode counts as not operating; only true maps to true.
        driverRepository.driverOperationMode.map { isOperating -> isOperating == true }
    }

    init {
        // Registration data is cleared each time this view model is created.
        viewModelScope.launch {
            registrationRepository.clear()
        }
        viewModelScope.launch {
            // collectLatest cancels a running license sync when a newer license arrives.
            driverRepository.licenseFlow.collectLatest { license ->
                LicenseSync(this@MainViewModel)(license)
            }
        }

        viewModelScope.launch {
            // Each socket state change is synced and then followed by an order refetch. fetchOrder
            // launches its own coroutine in viewModelScope, so a newer socket state does not
            // cancel a fetch that is already running.
            orderRepository.socketState.collectLatest {
                SocketStateSync(this@MainViewModel)(it)
                fetchOrder()
            }
        }
        viewModelScope.launch {
            orderRepository.orderEventFlow.collectLatest {
                OrderEventHandler(this@MainViewModel)(it)
            }
        }
        viewModelScope.launch {
            // receivingOrders follows whether the foreground service runs, not the server's
            // operating mode.
            DriverForegroundService.runningState.collectLatest { isRunning ->
                sendState { copy(receivingOrders = isRunning) }
            }
        }
        viewModelScope.launch {
            driverRepository.profile()
        }
        // The server's operating-mode pushes (socket order/operating-mode) reach the screen state.
        orderRepository.socketService.setOnOperatingModeListener { isEnabled ->
            viewModelScope.launch { OperatingModeChange(this@MainViewModel)(isEnabled) }
        }
        // Runs after the collectors and the listener are set up, so a resumed operating mode can
        // reach them.
        checkOperationMode()
    }

    private fun checkOperationMode() = invokeAction {
        // Receiving restarts only if the current mode is on. If first() throws, for example
        // NoSuchElementException on an empty flow, the error is swallowed and nothing starts.
        runCatching { driverOperating.first() }.onSuccess { isOperating ->
            if (isOperating) startReceivingOrders()
        }
    }

    fun startReceivingOrders() = invokeAction {
        // The balance is checked first: a non-negative one starts the foreground service (socket
        // and location) and enables the operating mode; a negative one shows its error.
        val balance = checkBalanceAndStartService()
        // A balance of 0.0 enables the mode, and so does 12.5. A balance of -3.0, or a failed
        // check where getOrNull gives null, makes the block return the balance Result itself.
        if (balance.getOrNull()?.let { it >= 0.0 } == true) driverRepository.enableOperatingMode() else balance
    }

    /**
     * Returns as soon as the coroutine is launched and does not wait for order() to finish.
     */
    suspend fun fetchOrder() {
        viewModelScope.launch {
            orderRepository.order()
        }
    }

    fun onConfirmCashPaymentClick() = invokeAction {
        orderRepository.paymentDone()
    }

    fun onFinishOrdersClick() = invokeAction {
        val result = driverRepository.disableOperatingMode()
        // The stop-service event is sent only after the server accepts the disable. The Result is
        // still returned so that invokeAction sees a failure.
        result.onSuccess {
            sendEvent(MainEvent.StopService)
        }
        result
    }

    fun onSkipClick() = invokeAction {
        alertManager.stop()
        // With no order or no uuid, the block returns an IllegalArgumentException failure. The
        // alert has already been stopped by then.
        orderState.firstOrNull()?.uuid?.let { orderRepository.acceptCancel(it) }
            ?: Result.failure<Nothing>(IllegalArgumentException("uuid is null"))
    }

    fun onAcceptClick() = invokeAction {
        // The new-order sound stops on accept as it does on skip.
        alertManager.stop()
        orderState.firstOrNull()?.uuid?.let { orderRepository.acceptConfirm(it) }
            ?: Result.failure<Nothing>(IllegalArgumentException("uuid is null"))
    }

    fun onCloseOnlinePaymentClick() = invokeAction(action = orderRepository::done)

    fun onConfirmPaymentReceived(value: Double) = invokeAction {
        orderRepository.paymentReceive(value)
    }

    fun onStartOrdersClick(hasPermission: Boolean) {
        // Without permission, the screen is asked to request it, and receiving is not started.
        if (hasPermission) startReceivingOrders()
        else sendEvent(MapEvent.RequestPermission)
    }

    fun displayRatingView(isVisible: Boolean) {
        sendState { copy(showRating = isVisible) }
    }

    fun setRatingSender(isDone: Boolean) {
        sendState { copy(ratingSenderDone = isDone) }
    }

    fun sendRatingType(type: RatingType) {
        sendState { copy(ratingType = type) }
    }

    /**
     * Resets the rating input to an empty comment and a score of 0.
     */
    fun clearRating() {
        onComment("")
        onRating(0)
    }

    private fun rateDeliverySender(order: OrderState) = invokeAction {
        // A successful sender rating keeps the order, clears the input and switches the next step
        // to the recipient.
        RateDeliverySender(this@MainViewModel, order)().onSuccess {
            setRatingSender(true)
            clearRating()
            sendRatingType(RatingType.DELIVERY_RECIPIENT)
        }
    }

    private suspend fun rateDeliveryRecipient(order: OrderState) = invokeAction {
        // Only a successful rating removes the order and hides the rating view (RateDeliveryRecipient
        // does it). On failure both are kept.
        RateDeliveryRecipient(this@MainViewModel, order)()
    }

    private fun rateClientTaxi(order: OrderState) = invokeAction {
        // On success RateClientTaxi removes the order and hides the rating view.
        RateClientTaxi(this@MainViewModel, order)()
    }

    /**
     * removeOrder runs here and again in the coroutine that onRatingSkipped launches. The success
     * info is shown after both calls have been started.
     */
    suspend fun remoteOrderAndRating() {
        orderRepository.removeOrder()
        onRatingSkipped()
        sendEvent(
            CustomEvent.Info(
                messageId = R.string.success,
                iconResId = R.drawable.ic_success
            )
        )
    }

    fun startRatingProcess() {
        launch {
            // With no order, nothing is rated. A taxi order rates the client; a delivery with
            // ratingSenderDone false rates the sender; otherwise it rates the recipient.
            val order = orderState.firstOrNull() ?: return@launch
            if (order.isTaxi) {
                rateClientTaxi(order)
            } else if (!currentState.ratingSenderDone) {
                rateDeliverySender(order)
            } else {
                rateDeliveryRecipient(order)
            }
        }
    }

    fun onRatingSkipped() {
        // The catch covers only the synchronous state updates. An error from removeOrder happens
        // in its own coroutine and is not logged here.
        try {
            displayRatingView(false)
            // The next delivery's rating starts again with the sender.
            setRatingSender(false)
            onComment("")
            onRating(0)
            viewModelScope.launch {
                orderRepository.removeOrder()
            }
        } catch (e: Exception) {
            Log.e("TAG", "onRatingSkipped: ", e)
        }
    }

    private fun openNavigator(context: Context, latitude: Double, longitude: Double) {
        // The chooser title comes from a string resource.
        openNavigator(latitude, longitude, context.getString(R.string.choose_navigator))
    }

    fun onActionClick(context: Context, action: AcceptedOrderView.Action) {
        when (action) {
            // The error handler turns API errors into an error event with the server message.
            Action.ARRIVED -> invokeActionWithError(
                { error ->
                    error.asApiException { apiException ->
                        sendEvent(CustomEvent.Error(apiException.message))
                    }
                }
            ) { orderRepository.arrived() }

            Action.RIDE_STARTED -> invokeAction { orderRepository.pickUp() }
            Action.RIDE_ENDED -> invokeAction { orderRepository.rideEnd() }
            // invokeOnCompletion runs after success, failure or cancellation alike, so the order
            // is always refetched after DONE.
            Action.DONE -> invokeAction { orderRepository.done() }.invokeOnCompletion {
                viewModelScope.launch {
                    fetchOrder()
                }
            }

            // More than three minutes after pickup the driver has to confirm the cancellation
            Action.CANCEL -> viewModelScope.launch {
                val orderState = orderState.firstOrNull()
                val orderHistory = orderState?.order?.history
                when {
                    // Cancelling right after the arrival event opens the reasons directly.
                    // Otherwise the time since the first pickup entry is compared with the
                    // timeout; with no pickup entry or no order, the elapsed time is 0, so the
                    // reasons open directly. If the elapsed time is above the timeout, the driver
                    // is asked to confirm first.
                    orderHistory?.lastOrNull()?.action ==
                        OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT -> onCancelOrderClick()
                    (System.currentTimeMillis() -
                        (orderHistory?.firstOrNull { item ->
                            item.action == OrderHistoryAction.DRIVER_PICKED_UP_ORDER
                        }?.date?.time ?: System.currentTimeMillis())) <= Constants.CANCELLATION_TIMEOUT_MILLIS ->
                        onCancelOrderClick()
                    else -> sendEvent(MainEvent.SureCancelOrder)
                }
            }
            Action.CONTACT -> viewModelScope.launch {
                // No phone number means the dialer is not opened.
                orderState.firstOrNull()?.phone?.let { phone -> openDialer(phone) }
            }
            Action.SUPPORT -> onSupportClick()
            // The order is kept for the rating: sending or skipping it removes the order.
            Action.FINISH -> viewModelScope.launch {
                RatingTypeSelector(this@MainViewModel)()
            }

            Action.NAVIGATOR_FROM -> viewModelScope.launch {
                // The coordinate list is read as latitude first and longitude last. runCatching
                // swallows errors, such as an empty list throwing on first().
                runCatching {
                    orderState.firstOrNull()?.order?.coordinateFrom?.let {
                        openNavigator(context, it.first(), it.last())
                    }
                }
            }

            Action.NAVIGATOR_TO -> viewModelScope.launch {
                runCatching {
                    orderState.firstOrNull()?.order?.coordinateTo?.let {
                        openNavigator(context, it.first(), it.last())
                    }
                }
            }

            else -> Unit
        }
    }

    fun onReasonResult(reason: ReasonDto) {
        invokeAction {
            // The cancel-info event is sent only when the server accepts the reason id.
            orderRepository.cancel(reason.id).onSuccess {
                sendEvent(
                    CustomEvent.Info(
                        messageId = R.string.order_canceled,
                        iconResId = R.drawable.ic_error_large
                    )
                )
            }
        }
    }

    fun onCancelOrderClick() = invokeAction {
        // An order with no type, or no order at all, uses the delivery reasons.
        val isTaxi = orderState.firstOrNull()?.order?.type?.isTaxi() ?: false
        val reasonsResult = orderRepository.reasons(
            if (isTaxi) ReasonOrderCancelType.TAXI else ReasonOrderCancelType.DELIVERY
        )
        reasonsResult.onSuccess {
            // Reasons are copied into an array for the navigation arguments. The screen opens only
            // on success, and the Result is returned for invokeAction.
            val dto = it.map { reason -> ReasonDto(reason.id, reason.name) }.toTypedArray()
            sendNavigation(NavGraphMainDirections.toReason(dto))
        }
        reasonsResult
    }

    fun onCanceledByUser() {
        sendEvent(
            CustomEvent.Info(
                messageId = R.string.order_canceled_by_user,
                iconResId = R.drawable.ic_error_large
            )
        )
    }

    fun onAvatarClick() {
        sendNavigation(NavGraphMainDirections.toProfile())
    }

    /**
     * onRating and onComment only update the state; sending happens in startRatingProcess.
     */
    fun onRating(rating: Int) = sendState { copy(rating = rating) }

    fun onComment(comment: String) = sendState { copy(comment = comment) }

    /**
     * The amount is sent back to the screen for confirmation; onConfirmPaymentReceived then
     * reports it to the repository.
     */
    fun onPaymentReceivedClick(value: Double) =
        sendEvent(MainEvent.ConfirmReceivedPayment(value))

    /**
     * Support always dials the same fixed number.
     */
    fun onSupportClick() = openDialer("+15555550100")

    /**
     * Every state field starts from MainState's defaults.
     */
    override fun createInitialState() = MainState()
}
