package com.daltevo.driver.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import com.daltevo.util.extensions.collectLatestRepeatOnLifecycle
import com.daltevo.util.extensions.doOnClick
import com.daltevo.util.extensions.getBottomInset
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : OrderFragment<MainState>(R.layout.fragment_map, showLocationButton = true) {

    override val alertSize: AlertView.Size = AlertView.Size.LARGE

    override val viewModel: MainViewModel by viewModels()

    override val applyTopInset: Boolean
        get() = false

    override val mapFragment: SupportMapFragment by lazy {
        // Resolved on first use. The cast throws if the child fragment is missing or of another
        // type.
        childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
    }

    override val locationButton: View
        get() = viewBinding.locationButton

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val mapDelegate by lazy { MapViewDelegate(requireContext()) }

    // Reports the bottom sheet height as the content bottom padding
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        contentBottomPadding.value = viewBinding.orderBottomSheet.height
    }

    /**
     * Starts at 0, so the map gets no extra padding until the sheet has been measured.
     */
    private val contentBottomPadding by lazy { MutableStateFlow(0) }

    private val rootContentBottomPadding by lazy { MutableStateFlow(0) }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Suppresses the lint check on the formatted getString calls in this method.
     */
    @SuppressLint("StringFormatInvalid")
    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        when (event) {
            is MainEvent.SureCancelOrder -> {
                dialog(
                    fragment = this,
                    title = getString(com.daltevo.core_ui.R.string.sure_cancel_order),
                    confirm = getString(com.daltevo.core_ui.R.string.cancel),
                    cancel = getString(com.daltevo.core_ui.R.string.dont_cancel),
                    subtitle = getString(com.daltevo.core_ui.R.string.cancellation_fee, formatCurrency(1500.0)),

                    onConfirm = { viewModel.onCancelOrderClick() }
                )
            }

            is MainEvent.StartService -> {
                DriverForegroundService.start(requireContext())
            }

            is MainEvent.StopService -> {
                DriverForegroundService.stop(requireContext())
            }

            is MainEvent.CannotArrive -> {
                dialog(
                    fragment = this,
                    title = event.description.toString(),
                    confirm = getString(com.daltevo.core_ui.R.string.ok),
                    onConfirm = {},
                )
            }

            is MainEvent.ConfirmReceivedPayment -> {
                dialog(
                    fragment = this,
                    title = resources.getString(com.daltevo.core_ui.R.string.confirm_cash_received_dialog_title),
                    confirm = getString(com.daltevo.core_ui.R.string.confirm),
                    cancel = getString(com.daltevo.core_ui.R.string.cancel),
                    onConfirm = {
                        viewModel.onConfirmPaymentReceived(
                            event.amount
                        )
                    },
                    onCancel = {}
                )
            }


            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Removed before super so the binding is still reachable. Otherwise the listener outlives
        // the view.
        viewBinding.orderBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        super.onDestroyView()
    }

    /**
     * The top inset goes to the content padding. The bottom inset lifts both order buttons, e.g.
     * 48 + 16 spacing = 64 px margin.
     */
    override fun onInsetsChanged(top: Int, bottom: Int) {
        viewBinding.contentLayout.updatePaddingRelative(top = top)
        val spacing =
            getDimension(requireContext(), com.daltevo.core_ui.R.dimen.content_spacing)

        viewBinding.finishOrdersButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottom + spacing
        }

        viewBinding.startOrdersButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottom + spacing
        }
    }

    override fun onMapReady() {
        super.onMapReady()
        // The padding collector may already have run while googleMap was null, so the current
        // sheet height is applied here.
        updateContentBottomPadding(contentBottomPadding.value)

        googleMap?.let { map ->
            lifecycleScope.launch {
                // Draws the current route once for a map that became ready after the route
                // collector had already skipped it.
                mapDelegate.handleRouteState(map, viewModel.mapDelegate.routeState.firstOrNull())
            }
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Half of the root padding, e.g. 200 gives 100 px. The flow starts at 0, so this is 0 on
        // first creation.
        val bottomSheetMinHeight = rootContentBottomPadding.value / 2
        viewBinding.orderBottomSheet.updatePadding(bottom = bottomSheetMinHeight)
        // The key must match the one the sender passes to setFragmentResult.
        setFragmentResultListener("reason") { _, bundle ->
            viewModel.onReasonResult(bundle)
        }
        viewBinding.avatarButton.doOnClick { viewModel.onAvatarClick() }
        viewBinding.skipButton.doOnClick { viewModel.onSkipClick() }
        viewBinding.startOrdersButton.doOnClick { viewModel.onStartOrdersClick() }
        viewBinding.finishOrdersButton.doOnClick { viewModel.onFinishOrdersClick() }
        viewBinding.rateClientView.apply {
            setOnSubmitRatingClick { viewModel.startRatingProcess() }
            setOnCommentChange { viewModel.onComment(it) }
            setOnRatingChange {
                viewModel.onRating(it)
            }
            setOnSkipClick {
                viewModel.onRatingSkipped()
                // Drops the content padding at once instead of waiting for the sheet to relayout.
                updateContentBottomPadding(0)
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.orderBottomSheet)
        // Starts hidden. Only order or rating state expands it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Not draggable, so the user cannot dismiss the sheet; only code changes its state.
        bottomSheetBehavior.isDraggable = false
        viewBinding.orderBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )

        viewBinding.newOrderView.apply {
            setOnAcceptClick { viewModel.onAcceptClick() }
        }
        viewBinding.acceptedOrderView.apply {
            setOnActionClick {
                viewModel.onActionClick(requireContext(), it)
            }
        }

        viewBinding.cashPaymentInProgressView.apply {
            setOnConfirmClick { viewModel.onConfirmCashPaymentClick() }
        }

        viewBinding.onlinePaymentInProgressView.apply {
            setOnCloseClick { viewModel.onCloseOnlinePaymentClick() }
            setOnSupportClick { viewModel.onSupportClick() }
            setOnPaymentReceivedClick { viewModel.onPaymentReceivedClick(it) }
        }

        val orderState = viewModel.orderState
        // collectLatest cancels a handler that is still running when a newer order state arrives.
        orderState.collectLatestRepeatOnLifecycle(this) {
            handleOrderState(it)
        }

        val driverOperating = viewModel.driverOperating
        driverOperating.collectLatestRepeatOnLifecycle(this) {
            handleDriverOperation(it)
        }

        val routeState = viewModel.mapDelegate.routeState
        routeState.collectLatestRepeatOnLifecycle(this) {
            googleMap?.let { map ->
                mapDelegate.handleRouteState(map, it)
            }
        }

        val contentPaddingState = contentBottomPadding
        contentPaddingState.collectLatestRepeatOnLifecycle(this) { padding ->
            updateContentBottomPadding(padding)
        }

        val rootPaddingState = rootContentBottomPadding
        rootPaddingState.collectLatestRepeatOnLifecycle(this) {
            updateRootContentBottomPadding(it)
        }
    }

    /**
     * Branch order matters. A new order wins over payment, and payment wins over executed/done. A
     * null state falls to the last branch.
     */
    private fun handleOrderState(state: OrderState?) = with(viewBinding) {
        when {
            state?.isNew == true -> {
                skipButton.isVisible = true
                avatarButton.isVisible = false
                locationButton.isVisible = false
                newOrderView.setState(state.newOrder)
                newOrderView.isVisible = true
                // Clears the payment view's fields so input from the previous order does not carry
                // into the next one.
                onlinePaymentInProgressView.clearFields()
                acceptedOrderView.isVisible = false
                cashPaymentInProgressView.isVisible = false
                onlinePaymentInProgressView.isVisible = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Covers a finished ride that is still unpaid, and a delivery where the sender still
            // has to pay.
            state != null && (state.isRideEnd && !state.isPaid || state.isSenderNeedToPayDelivery) -> {
                skipButton.isVisible = false
                avatarButton.isVisible = true
                locationButton.isVisible = true
                newOrderView.isVisible = false
                acceptedOrderView.isVisible = false
                cashPaymentInProgressView.isVisible = false
                onlinePaymentInProgressView.setState(state.onlinePaymentInProgressState)
                onlinePaymentInProgressView.isVisible = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            state != null && (state.isExecuted || state.isDone) -> {
                skipButton.isVisible = false
                avatarButton.isVisible = true
                locationButton.isVisible = true
                newOrderView.isVisible = false
                acceptedOrderView.setState(state.acceptedOrder)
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
                updateContentBottomPadding(0)
            }
        }
        // Runs after whichever branch was taken, so a client cancellation is reported in any
        // visual state.
        if (state?.action == OrderHistoryAction.CLIENT_CANCELED) {
            viewModel.onCanceledByUser()
        }
    }

    private fun handleDriverOperation(isOperating: Boolean) = with(viewBinding) {
        startOrdersButton.isVisible = !isOperating
        finishOrdersButton.isVisible = isOperating
    }

    private fun updateRootContentBottomPadding(padding: Int) {
        viewBinding.orderBottomSheet.updatePadding(bottom = padding / 2)
    }

    /**
     * Does nothing until the map is ready. Map padding is the bottom inset plus the sheet height,
     * e.g. 48 + 300 = 348 px, which keeps map controls above the sheet.
     */
    fun updateContentBottomPadding(padding: Int) {
        googleMap?.let { map ->
            map.setPadding(
                0, 0, 0, getBottomInset(this) + padding
            )

            // Guards the binding access for calls that arrive after the fragment is detached.
            if (isAdded) {
                viewBinding.contentLayout.updatePaddingRelative(
                    bottom = padding + getBottomInset(this)
                )
            }

            mapDelegate.onContentChanged()
        } ?: return
    }

    override fun handleState(state: MainState) = with(viewBinding) {
        // The alert shows only while the socket is reconnecting.
        socketStateAlert.isVisible = state.socketState == SocketState.RECONNECTING
        avatarButton.setAvatarUrl(state.avatarUrl)
        startOrdersButton.isVisible = !state.receivingOrders
        finishOrdersButton.isVisible = state.receivingOrders
        // handleOrderState and this method both set the same behavior's state, so the later call
        // decides whether the sheet shows.
        bottomSheetBehavior.state = if (state.showRating) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
        rateClientView.isVisible = state.showRating
        acceptedOrderView.isVisible = !state.showRating
        val rateTitle = when (state.ratingType) {
            RatingType.TAXI -> requireContext().getString(com.daltevo.core_ui.R.string.rate_client)
            RatingType.DELIVERY_SENDER -> requireContext().getString(com.daltevo.core_ui.R.string.rate_sender)
            RatingType.DELIVERY_RECIPIENT -> requireContext().getString(com.daltevo.core_ui.R.string.rate_recipient)
            // Placeholder title used when no rating type is set.
            null -> "----"
        }
        rateClientView.setState(
            title = rateTitle,
            rating = state.rating,
            comment = state.comment
        )
    }

    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    val viewBinding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)
}
