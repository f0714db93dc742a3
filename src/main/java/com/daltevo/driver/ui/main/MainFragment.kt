/*
 * Drives the driver's main map screen. It shows the current order in a bottom sheet, swaps between
 * the order, payment and rating views according to collected view-model state, and forwards clicks
 * to MainViewModel. onViewCreated wires the click callbacks, hides the non-draggable sheet,
 * registers a global layout listener and starts collectors for order state, the operating flag,
 * route state and two padding flows. The layout listener writes the sheet height and keyboard
 * inset into those padding flows, and their collectors pad the map, the content and the sheet.
 * Route states are drawn by MapViewDelegate once googleMap exists, and onMapReady replays the
 * padding and the first route value.
 */
package com.daltevo.driver.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.socket.SocketState
import com.daltevo.core_ui.dialog.dialog
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.core_ui.widget.AlertView
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentMapBinding
import com.daltevo.driver.domain.service.DriverForegroundService
import com.daltevo.driver.ui.main.map.MapViewDelegate
import com.daltevo.driver.ui.main.map.RouteState
import com.daltevo.util.common.Constants
import com.daltevo.util.extensions.collectLatestRepeatOnLifecycle
import com.daltevo.util.extensions.doOnClick
import com.daltevo.util.extensions.getBottomInset
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<MainState>(R.layout.fragment_map, true) {

    override val alertSize: AlertView.Size = AlertView.Size.LARGE

    override val viewModel: MainViewModel by viewModels()

    /**
     * The top inset is instead applied to contentLayout by onInsetsChanged.
     */
    override val applyTopInset: Boolean
        get() = false

    /**
     * The cast throws if R.id.mapFragment is absent or is not a SupportMapFragment, so first
     * access must come after the layout is inflated.
     */
    override val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
    }

    override val locationButton: View
        get() = viewBinding.locationButton

    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    private val mapDelegate by lazy { MapViewDelegate(requireContext()) }

    // Keeps the content padding in sync with the order bottom sheet height and the keyboard inset.
    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Once the fragment is no longer added, the listener does nothing.
            if (!isAdded) return@OnGlobalLayoutListener

            val bottomSheetHeight = viewBinding.orderBottomSheet.height
            // A zero height leaves the last nonzero value in place. For example, a 420 px sheet
            // keeps the flow at 420 until a new height arrives, even after padding is reset
            // directly to 0 elsewhere.
            if (bottomSheetHeight > 0) {
                contentBottomPadding.update { bottomSheetHeight }
            }
            // When the keyboard is hidden the inset is 0. A 700 px keyboard gives 700, which
            // updateRootContentBottomPadding halves to 350 px.
            val keyboardBottomPadding: Int =
                if (WindowInsetsCompat.toWindowInsetsCompat(viewBinding.root.rootWindowInsets)
                        .isVisible(WindowInsetsCompat.Type.ime())
                ) {
                    WindowInsetsCompat.toWindowInsetsCompat(viewBinding.root.rootWindowInsets)
                        .getInsets(WindowInsetsCompat.Type.ime())
                        .bottom
                } else {
                    0
                }

            // A MutableStateFlow does not emit a value equal to its current one, so layout passes
            // with an unchanged inset do not re-run the collector.
            rootContentBottomPadding.update { keyboardBottomPadding }
        }

    /**
     * Bottom sheet height in px, written by the layout listener and collected in onViewCreated to
     * pad the map and content.
     */
    private val contentBottomPadding by lazy { MutableStateFlow(0) }

    /**
     * Keyboard inset in px, which becomes half-size bottom padding on the sheet.
     */
    private val rootContentBottomPadding by lazy { MutableStateFlow(0) }

    /**
     * Assigned in onViewCreated. Any read before that throws.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    @SuppressLint("StringFormatInvalid")
    override fun handleEvent(event: UiEvent) {
        // The base class handles the event first. Events not listed here are ignored.
        super.handleEvent(event)
        when (event) {
            is MainEvent.SureCancelOrder -> {
                // The description shows the fixed cancellation fee formatted as currency. Only the
                // positive button cancels the order.
                dialog(
                    title = getString(com.daltevo.core_ui.R.string.sure_cancel_order),
                    positiveButton = getString(com.daltevo.core_ui.R.string.cancel),
                    negativeButton = getString(com.daltevo.core_ui.R.string.dont_cancel),
                    description = getString(com.daltevo.core_ui.R.string.cancellation_fee, Constants.CANCELLATION_FEE.formatCurrency()),

                    positiveClickListener = { viewModel.onCancelOrderClick() }
                )
            }

            is MainEvent.StartService -> {
                DriverForegroundService.start(requireContext())
            }

            is MainEvent.StopService -> {
                DriverForegroundService.stop(requireContext())
            }

            is MainEvent.CannotArrive -> {
                // The event's description becomes the title. OK simply closes the dialog.
                dialog(
                    title = event.description.toString(),
                    positiveButton = getString(com.daltevo.core_ui.R.string.ok),
                    positiveClickListener = {},
                )
            }

            is MainEvent.ConfirmReceivedPayment -> {
                // Confirming sends the event's amount back to onConfirmPaymentReceived. Cancel
                // does nothing.
                dialog(
                    title = resources.getString(com.daltevo.core_ui.R.string.confirm_cash_received_dialog_title),
                    positiveButton = getString(com.daltevo.core_ui.R.string.confirm),
                    negativeButton = getString(com.daltevo.core_ui.R.string.cancel),
                    positiveClickListener = {
                        viewModel.onConfirmPaymentReceived(
                            event.amount
                        )
                    },
                    negativeClickListener = {}
                )
            }


            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Removed before super so the binding's view is still reachable.
        viewBinding.orderBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        super.onDestroyView()
    }

    override fun onInsetsChanged(top: Int, bottom: Int) {
        // The top inset becomes content top padding. The bottom inset plus content_spacing becomes
        // each order button's bottom margin; for example 48 + 16 gives 64.
        viewBinding.contentLayout.updatePaddingRelative(top = top)
        val spacing =
            requireContext().getDimension(com.daltevo.core_ui.R.dimen.content_spacing)

        viewBinding.finishOrdersButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottom + spacing
        }

        viewBinding.startOrdersButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottom + spacing
        }
    }

    override fun onMapReady() {
        super.onMapReady()
        // Padding emitted before the map existed was dropped by updateContentBottomPadding, so the
        // current sheet height is applied now.
        updateContentBottomPadding(contentBottomPadding.value)

        googleMap?.let { map ->
            lifecycleScope.launch {
                // The routeState collector skips values while googleMap is null, so the first
                // value is drawn here once the map is ready.
                mapDelegate.handleRouteState(map, viewModel.mapDelegate.routeState.firstOrNull())
            }
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same halving as updateRootContentBottomPadding. The flow is 0 on first creation, but
        // after the view is recreated it still holds the last inset.
        val bottomSheetMinHeight = rootContentBottomPadding.value / 2
        viewBinding.orderBottomSheet.updatePadding(bottom = bottomSheetMinHeight)
        // Results posted under the key "reason" go to ReasonResultListener.
        setFragmentResultListener("reason", ReasonResultListener(this))
        viewBinding.avatarButton.doOnClick { viewModel.onAvatarClick() }
        viewBinding.skipButton.doOnClick { viewModel.onSkipClick() }
        // hasPermission() is evaluated at click time, so the view model sees the current
        // permission.
        viewBinding.startOrdersButton.doOnClick { viewModel.onStartOrdersClick(hasPermission()) }
        viewBinding.finishOrdersButton.doOnClick { viewModel.onFinishOrdersClick() }
        viewBinding.rateClientView.apply {
            onSubmitRatingClick = { viewModel.startRatingProcess() }
            onCommentChange = { viewModel.onComment(it) }
            onRatingChange = {
                viewModel.onRating(it)
            }
            // Padding drops to 0 at once instead of waiting for the next order state.
            onSkipClick = {
                viewModel.onRatingSkipped()
                updateContentBottomPadding(0)
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.orderBottomSheet)
        // The sheet starts hidden and cannot be dragged. Only handleOrderState and handleState
        // change its state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.isDraggable = false
        // Removed again in onDestroyView.
        viewBinding.orderBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener
        )

        viewBinding.newOrderView.apply {
            onAcceptClick = { viewModel.onAcceptClick() }
        }
        viewBinding.acceptedOrderView.apply {
            onActionClick = {
                viewModel.onActionClick(requireContext(), it)
            }
        }

        viewBinding.cashPaymentInProgressView.apply {
            onConfirmClick = { viewModel.onConfirmCashPaymentClick() }
        }

        viewBinding.onlinePaymentInProgressView.apply {
            onCloseClick = { viewModel.onCloseOnlinePaymentClick() }
            onSupportClick = { viewModel.onSupportClick() }
            onPaymentReceivedClick = { viewModel.onPaymentReceivedClick(it) }
        }

        // Order state decides which view fills the sheet.
        viewModel.orderState.collectLatestRepeatOnLifecycle(this) {
            handleOrderState(it)
        }

        viewModel.driverOperating.collectLatestRepeatOnLifecycle(this) {
            handleDriverOperation(it)
        }

        // Route updates that arrive before the map is ready are dropped here; onMapReady draws
        // one.
        viewModel.mapDelegate.routeState.collectLatestRepeatOnLifecycle(this) {
            googleMap?.let { map ->
                mapDelegate.handleRouteState(map, it)
            }
        }

        contentBottomPadding.collectLatestRepeatOnLifecycle(this) { padding ->
            updateContentBottomPadding(padding)
        }

        rootContentBottomPadding.collectLatestRepeatOnLifecycle(this) {
            updateRootContentBottomPadding(it)
        }
    }

    /**
     * The branches are checked in order, so a new order beats payment, and payment beats an
     * executed or done ride. For example, isRideEnd true, isPaid false and isExecuted true shows
     * payment. A null state falls through to else.
     */
    private fun handleOrderState(state: OrderState?) = with(viewBinding) {
        when {
            state?.isNew == true -> {
                skipButton.isVisible = true
                avatarButton.isVisible = false
                locationButton.isVisible = false
                newOrderView.setState(state.newOrder)
                newOrderView.isVisible = true
                // Clears the online payment view so input from an earlier order is not kept.
                onlinePaymentInProgressView.clearFields()
                acceptedOrderView.isVisible = false
                cashPaymentInProgressView.isVisible = false
                onlinePaymentInProgressView.isVisible = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // && binds tighter than ||, so this matches an ended unpaid ride, or any state where
            // the sender must pay for delivery.
            state != null && (state.isRideEnd && !state.isPaid || state.isSenderNeedToPayDelivery) -> {
                skipButton.isVisible = false
                avatarButton.isVisible = true
                locationButton.isVisible = true
                newOrderView.isVisible = false
                acceptedOrderView.isVisible = false
                cashPaymentInProgressView.setState(state.cashPaymentInProgressState)
                // Exactly one of the two payment views is shown, chosen by isCashPayment.
                cashPaymentInProgressView.isVisible = state.isCashPayment
                onlinePaymentInProgressView.setState(state.onlinePaymentInProgressState)
                onlinePaymentInProgressView.isVisible = !state.isCashPayment
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            state != null && (state.isExecuted || state.isDone) -> {
                skipButton.isVisible = false
                avatarButton.isVisible = true
                locationButton.isVisible = true
                newOrderView.isVisible = false
                acceptedOrderView.setState(state.getAcceptedOrder())
                acceptedOrderView.isVisible = true
                cashPaymentInProgressView.isVisible = false
                onlinePaymentInProgressView.isVisible = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                skipButton.isVisible = false
                avatarButton.isVisible = true
                locationButton.isVisible = true
                newOrderView.isVisible = false
                acceptedOrderView.isVisible = false
                cashPaymentInProgressView.isVisible = false
                onlinePaymentInProgressView.isVisible = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // The sheet is hidden, so map and content padding return to the bottom inset
                // alone.
                updateContentBottomPadding(0)
            }
        }
        // Runs after whichever branch was taken.
        if (state?.action == OrderHistoryAction.CLIENT_CANCELED) {
            viewModel.onCanceledByUser()
        }
    }

    /**
     * The same two buttons are also set from receivingOrders in handleState. Whichever call runs
     * last decides their visibility.
     */
    private fun handleDriverOperation(isOperating: Boolean) = with(viewBinding) {
        startOrdersButton.isVisible = !isOperating
        finishOrdersButton.isVisible = isOperating
    }

    fun updateRootContentBottomPadding(padding: Int) {
        // Half the keyboard inset, so 700 px becomes 350 px.
        viewBinding.orderBottomSheet.updatePadding(bottom = padding / 2)
    }

    fun updateContentBottomPadding(padding: Int) {
        // Does nothing while googleMap is null. The map and contentLayout both get the system
        // bottom inset plus the sheet height, for example 48 + 420 = 468 px.
        googleMap?.let { map ->
            map.setPadding(
                0, 0, 0, getBottomInset(this) + padding
            )

            // Only the content padding is guarded by isAdded; the map padding is set either way.
            if (isAdded) {
                viewBinding.contentLayout.updatePaddingRelative(
                    bottom = padding + getBottomInset(this)
                )
            }

            // Called after the padding changes so the delegate works with the new padding.
            mapDelegate.onContentChanged()
        } ?: return
    }

    override fun handleState(state: MainState) = with(viewBinding) {
        // The socket alert shows only while reconnecting.
        socketStateAlert.isVisible = state.socketState == SocketState.RECONNECTING
        avatarButton.avatarUrl = state.avatarUrl
        startOrdersButton.isVisible = !state.receivingOrders
        finishOrdersButton.isVisible = state.receivingOrders
        // Only the rating expands the sheet here; hiding it, and the order views, are left to
        // handleOrderState, so a change of any other field keeps the order sheet as it is.
        if (state.showRating) {
            // Only the rating expands the sheet here and hides the accepted order view.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            acceptedOrderView.isVisible = false
        }
        rateClientView.isVisible = state.showRating
        val rateTitle = when (state.ratingType) {
            RatingType.TAXI -> requireContext().getString(com.daltevo.core_ui.R.string.rate_client)
            RatingType.DELIVERY_SENDER -> requireContext().getString(com.daltevo.core_ui.R.string.rate_sender)
            RatingType.DELIVERY_RECIPIENT -> requireContext().getString(com.daltevo.core_ui.R.string.rate_recipient)
            // With no rating type, a placeholder title is shown.
            null -> "----"
        }
        rateClientView.setState(
            labelText = rateTitle,
            rating = state.rating,
            comment = state.comment
        )
    }

    /**
     * Collects order states whenever the given fragment is at least STARTED, and restarts
     * collection each time it returns to STARTED. collectLatest cancels a handler still running
     * when a newer state arrives.
     */
    private suspend fun collectOrderStates(
        lifecycleOwner: androidx.fragment.app.Fragment,
        orderStates: Flow<OrderState>,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            orderStates.collectLatest(::handleOrderState)
        }
    }

    /**
     * Same lifecycle-bound pattern as collectOrderStates, feeding handleDriverOperation.
     */
    private suspend fun collectDriverOperations(
        lifecycleOwner: androidx.fragment.app.Fragment,
        driverOperations: Flow<Boolean>,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            driverOperations.collectLatest(::handleDriverOperation)
        }
    }

    private suspend fun MainFragment.onRouteState(routeState: RouteState) {
        // Passes googleMap through without a null check.
        mapDelegate.handleRouteState(googleMap, routeState)
    }

    /**
     * Binds FragmentMapBinding to the fragment's view. Only valid while that view exists.
     */
    val viewBinding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)
}
