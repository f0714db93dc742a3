/*
 * Wraps the client service's wallet calls and keeps the latest balance, balance history and
 * current payment in state flows that callers observe. Each suspend call returns the client's
 * Result, unwraps the response data and, only on success, writes the relevant flow. Payment state
 * has several writers: deposit starts set it to PENDING, the socket listener replaces it with
 * pushed updates, verification stores the server's answer, and abort or clear reset it to null.
 */
package com.daltevo.core.data.wallet

import com.daltevo.core_api.client.ClientService
import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.PaymentFibCreatedDataResponse
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.common.PaymentZainCashCreatedDataResponse
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryDaysDataResponse
import com.daltevo.core_api.driver.balance.PaymentRequest
import com.daltevo.core_api.socket.SocketService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class WalletRepository @Inject constructor(
    private val clientService: ClientService,
    socketService: SocketService
) {
    /**
     * Holds 0.0 until balance() or runWithdraw succeeds; callers only see it through the read-only
     * Flow below.
     */
    private val _balanceState by lazy { MutableStateFlow(0.0) }
    val balanceState: Flow<Double> by lazy { _balanceState }

    private val _balanceHistoryState by lazy { MutableStateFlow(listOf<BalanceDriverHistoryDaysDataResponse>()) }
    val balanceHistoryState: Flow<List<BalanceDriverHistoryDaysDataResponse>> by lazy { _balanceHistoryState }

    val _paymentState by lazy { MutableStateFlow<PaymentDto?>(null) }
    val paymentState: Flow<PaymentDto?> by lazy { _paymentState }

    init {
        // Registered once at construction, so a pushed payment can overwrite whatever is stored,
        // including a PENDING value set by a deposit call.
        socketService.setOnPaymentProcessingListener { payment ->
            _paymentState.update { payment }
        }
    }

    /**
     * Result.map rethrows anything its transform throws, so a null data makes the
     * NullPointerException escape this method rather than come back as a failed Result.
     */
    suspend fun runZainCashDeposit(amount: Double): Result<PaymentZainCashCreatedDataResponse> =
        clientService.runZainCashDeposit(PaymentRequest(amount))
            .map { it.data!! }
            .onSuccess {
                _paymentState.update {
                    PaymentDto(PaymentType.ZAIN_CASH, PaymentStatus.PENDING)
                }
            }

    suspend fun runFibDeposit(amount: Double): Result<PaymentFibCreatedDataResponse> =
        clientService.runFibDeposit(PaymentRequest(amount))
            .map { it.data!! }
            .onSuccess {
                _paymentState.update {
                    PaymentDto(PaymentType.FIB, PaymentStatus.PENDING)
                }
            }

    /**
     * Calls the same client endpoint as runZainCashDeposit but returns only paymentUrl; the state
     * change is identical.
     */
    suspend fun runZaincashDeposit(amount: Double): Result<String> =
        clientService.runZainCashDeposit(PaymentRequest(amount))
            .map { it.data!!.paymentUrl }
            .onSuccess {
                _paymentState.update {
                    PaymentDto(PaymentType.ZAIN_CASH, PaymentStatus.PENDING)
                }
            }

    suspend fun runFastpayDeposit(amount: Double): Result<Long> =
        clientService.runFastpayDeposit(PaymentRequest(amount))
            .map { it.data!!.transactionId }
            .onSuccess {
                _paymentState.update {
                    PaymentDto(PaymentType.FAST_PAY, PaymentStatus.PENDING)
                }
            }

    /**
     * The total in the withdraw response is stored as the new balance.
     */
    suspend fun runWithdraw(amount: Double): Result<Double> =
        clientService.runWithdraw(PaymentRequest(amount))
            .map { it.data!!.total }
            .onSuccess { newBalance -> _balanceState.update { newBalance } }

    suspend fun balance(): Result<Double> =
        clientService.balance()
            .map { it.data!!.total }
            .onSuccess { newBalance -> _balanceState.update { newBalance } }

    suspend fun balanceHistory(): Result<List<BalanceDriverHistoryDaysDataResponse>> =
        clientService.balanceHistory(1000, 0)
            .map { it.data!!.list }
            .onSuccess { balanceHistory -> _balanceHistoryState.update { balanceHistory } }

    /**
     * Both requests run concurrently; getOrThrow turns a failed Result into an exception, which
     * cancels the scope and is caught by runCatching. Each inner call updates its own flow on
     * success, so if one fails, the other's flow may already be updated.
     */
    suspend fun balanceAndBalanceHistory() = runCatching {
        coroutineScope {
            val balanceDeferred = async { balance() }
            val balanceHistoryDeferred = async { balanceHistory() }
            val newBalance = balanceDeferred.await().getOrThrow()
            val balanceHistory = balanceHistoryDeferred.await().getOrThrow()
            newBalance to balanceHistory
        }
    }

    /**
     * The response content is discarded; only success clears the stored payment.
     */
    suspend fun abortDeposit(): Result<Unit> =
        clientService.abortDeposit()
            .map { Unit }
            .onSuccess { _paymentState.update { null } }

    /**
     * The verified DTO from the server replaces the stored payment, whatever its status.
     */
    suspend fun verifyDeposit(transactionId: Long): Result<PaymentDto> =
        clientService.verifyDeposit(transactionId)
            .map { it.data!! }
            .onSuccess { paymentDto -> _paymentState.update { paymentDto } }

    /**
     * Resets the payment locally without any server call.
     */
    fun clearPayment() {
        _paymentState.update { null }
    }
}
