/*
 * Runs a balance screen that either withdraws money or starts a deposit through one of three
 * payment methods. The method comes from saved state. A collector turns the repository's payment
 * status into screen state, messages and navigation. Action clicks start the transaction and keep
 * its id so that resuming the screen can ask the repository to verify it. Back and cancel abort
 * the deposit. A socket found disconnected at start is connected for this screen's lifetime.
 */
package com.daltevo.driver.ui.profile.balance.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.socket.SocketState
import com.daltevo.core_ui.R
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.core_ui.state.event.CustomEvent
import com.daltevo.driver.NavGraphBalanceDirections

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val balanceRepository: DriverBalanceRepository,
    private val orderRepository: DriverOrderRepository,
) : BaseViewModel<PaymentState>() {

    /**
     * Creating the view model throws if the saved state carries no method.
     */
    private val method: PaymentMethod = savedStateHandle.get<PaymentMethod>("method") ?: error("type required")
    private var transactionId: Long? = null
    /**
     * Set while the back action runs. During that time a null payment leaves paymentInProgress
     * untouched, so the screen is not reset while it is leaving.
     */
    @Volatile
    private var backInProgress = false

    /**
     * True only when the socket was seen disconnected at start. A successful back then disconnects
     * it again.
     */
    private var needToDisconnect = false

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of the previous status when a new one arrives.
            balanceRepository.paymentState.collectLatest { payment ->
                when (payment?.status) {
                    PaymentStatus.PENDING -> sendState { copy(paymentInProgress = true) }
                    // Both final statuses clear the stored payment after reporting. PAID also
                    // leaves for the balance screen, while ERROR stays here and unlocks input.
                    PaymentStatus.PAID -> {
                        sendEvent(CustomEvent.Info(R.string.payment_paid_title))
                        sendNavigation(NavGraphBalanceDirections.toBalance())
                        balanceRepository.clearPayment()
                    }
                    PaymentStatus.ERROR -> {
                        sendError(R.string.payment_error_title)
                        sendState { copy(paymentInProgress = false) }
                        balanceRepository.clearPayment()
                    }
                    null -> if (!backInProgress) sendState { copy(paymentInProgress = false) }
                }
            }
        }

        // A socket that was disconnected here is connected now and disconnected again on back.
        viewModelScope.launch {
            // firstOrNull reads one value; an empty flow gives null, which leaves needToDisconnect
            // false.
            needToDisconnect = orderRepository.socketState.firstOrNull() == SocketState.DISCONNECTED
            if (needToDisconnect) orderRepository.connect()
        }
    }

    override fun createInitialState() = PaymentState(method = method)

    fun onBackClick() {
        invokeAction {
            backInProgress = true
            balanceRepository.abortDeposit().onSuccess {
                if (needToDisconnect) orderRepository.disconnect()
                navigateBack()
            }.onFailure { backInProgress = false }
        }
    }

    /**
     * With no payment running, the keyboard is shown. Otherwise the stored transaction is
     * verified, and nothing happens if no transaction was started.
     */
    fun onResume() {
        if (!currentState.paymentInProgress) {
            sendEvent(PaymentEvent.ShowKeyboard)
            return
        }

        transactionId?.let {
            invokeSilent {
                balanceRepository.verifyDeposit(it)
            }
        }
    }

    /**
     * Any edit of the amount drops the in-progress flag.
     */
    fun onAmountChanged(amount: String) {
        sendState {
            copy(
                rawAmount = amount,
                paymentInProgress = false,
            )
        }
    }

    fun onActionClick() {
        // Setting canShowError before the check makes the validation error visible from the first
        // attempt on.
        sendState { copy(canShowError = true) }

        if (currentState.isAmountError) return

        invokeAction {
            val amount = currentState.amount
            when (method) {
                PaymentMethod.WITHDRAW -> {
                    // Withdrawals keep no transaction id and go straight back to the balance
                    // screen on success.
                    balanceRepository.runWithdraw(amount).onSuccess { amount ->
                        sendEvent(CustomEvent.Info())
                        sendNavigation(NavGraphBalanceDirections.toBalance())
                    }
                }

                // Each deposit branch stores the returned transaction id for onResume and aborts
                // the deposit if starting it fails.
                PaymentMethod.DEPOSIT_FASTPAY -> {
                    balanceRepository.runFastpayDeposit(amount).onSuccess {
                        transactionId = it
                        sendEvent(PaymentEvent.OpenFastPay(transactionId = it, amount = amount))
                    }.onFailure { balanceRepository.abortDeposit() }
                }

                PaymentMethod.DEPOSIT_FIB -> {
                    balanceRepository.runFibDeposit(amount).onSuccess {
                        transactionId = it.transactionId
                        openWebUrl(it.paymentUrl)
                    }.onFailure { balanceRepository.abortDeposit() }
                }

                PaymentMethod.DEPOSIT_ZAIN_CASH -> {
                    balanceRepository.runZainCashDeposit(amount).onSuccess {
                        transactionId = it.transactionId
                        sendEvent(PaymentEvent.OpenZainCash( it.paymentUrl))
                    }.onFailure { balanceRepository.abortDeposit() }
                }
            }
        }
    }

    fun onCancelClick() {
        invokeAction {
            balanceRepository.abortDeposit()
        }
    }

    /**
     * A null message skips the error and only cancels.
     */
    fun onFastPayError(message: String?) {
        message?.let { sendError(it) }
        onCancelClick()
    }
}
