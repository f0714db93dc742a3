/*
 * Keeps a driver's balance, balance history and current deposit as state flows that collectors can
 * observe. Each suspend method calls DriverService and maps a successful response to its payload.
 * Only on success does it write the matching flow, so a failure leaves the earlier value in place.
 * The payment flow has several writers: deposit starts set a pending status, verification and
 * socket events replace it, and abortDeposit or clearPayment reset it to null, with the last write
 * winning.
 */
package com.daltevo.core.data.balance

import com.daltevo.core_api.common.PaymentDto
import com.daltevo.core_api.common.PaymentFibCreatedDataResponse
import com.daltevo.core_api.common.PaymentStatus
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_api.common.PaymentZainCashCreatedDataResponse
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryDaysDataResponse
import com.daltevo.core_api.driver.balance.PaymentRequest
import com.daltevo.core_api.socket.SocketService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class DriverBalanceRepository @Inject constructor(
    private val driverService: DriverService,
    socketService: SocketService,
) {

    /**
     * Holds 0.0 until balance or runWithdraw succeeds.
     */
    private val _balanceState by lazy { MutableStateFlow(0.0) }
    val balanceState by lazy { _balanceState as Flow<Double> }

    private val _balanceHistoryState by lazy { MutableStateFlow<List<BalanceDriverHistoryDaysDataResponse>>(emptyList()) }
    val balanceHistoryState by lazy { _balanceHistoryState as Flow<List<BalanceDriverHistoryDaysDataResponse>> }

    val _paymentState by lazy { MutableStateFlow<PaymentDto?>(null) }
    val paymentState by lazy { _paymentState as Flow<PaymentDto?> }

    /**
     * Socket payment events can overwrite a status set by a deposit call or by verification at any
     * time.
     */
    init {
        socketService.setOnPaymentProcessingListener { paymentDto ->
            _paymentState.value = paymentDto
        }
    }

    suspend fun balance(): Result<Double> {
        return driverService.balance().map {
            it.data!!.total
        }.onSuccess {
            _balanceState.value = it
        }
    }

    suspend fun balanceHistory(): Result<List<BalanceDriverHistoryDaysDataResponse>> {
        return driverService.balanceHistory(1_000, 0).map {
            it.data!!.list
        }.onSuccess {
            // Each success replaces the whole list rather than appending to it.
            _balanceHistoryState.value = it
        }
    }

    /**
     * The two requests run concurrently, and each updates its own flow on success. getOrThrow
     * turns a failed Result into an exception that runCatching catches, so the pair comes back
     * only when both succeed. If balance fails, the scope cancels the history request, but a
     * success from either side may already have reached its flow.
     */
    suspend fun balanceAndBalanceHistory(): Result<Pair<Double, List<BalanceDriverHistoryDaysDataResponse>>> {
        return runCatching {
            coroutineScope {
                val balanceDeferred = async { balance() }
                val balanceHistoryDeferred = async { balanceHistory() }
                return@coroutineScope balanceDeferred.await().getOrThrow() to balanceHistoryDeferred.await()
                    .getOrThrow()
            }
        }
    }

    suspend fun runFastpayDeposit(amount: Double): Result<Long> {
        return driverService.runFastpayDeposit(PaymentRequest(amount = amount)).map {
            // Only the transaction id is returned; callers pass it to verifyDeposit.
            it.data!!.transactionId
        }.onSuccess {
            _paymentState.value = PaymentDto(PaymentType.FAST_PAY, PaymentStatus.PENDING)
        }
    }

    suspend fun runFibDeposit(amount: Double): Result<PaymentFibCreatedDataResponse> {
        return driverService.runFibDeposit(PaymentRequest(amount = amount)).map {
            it.data!!
        }.onSuccess {
            _paymentState.value = PaymentDto(PaymentType.FIB, PaymentStatus.PENDING)
        }
    }

    suspend fun runZainCashDeposit(amount: Double): Result<PaymentZainCashCreatedDataResponse> {
        return driverService.runZainCashDeposit(PaymentRequest(amount = amount)).map {
            it.data!!
        }.onSuccess {
            _paymentState.value = PaymentDto(PaymentType.ZAIN_CASH, PaymentStatus.PENDING)
        }
    }

    suspend fun abortDeposit(): Result<Unit> {
        // The empty lambda discards the response body, leaving Unit.
        return driverService.abortDeposit().map {
        }.onSuccess {
            _paymentState.value = null
        }
    }

    suspend fun verifyDeposit(transactionId: Long): Result<PaymentDto> {
        return driverService.verifyDeposit(transactionId).map {
            it.data!!
        }.onSuccess {
            // Stores whatever status the server reports.
            _paymentState.value = it
        }
    }

    /**
     * Resets local state only; unlike abortDeposit, it makes no service call.
     */
    fun clearPayment() {
        _paymentState.value = null
    }

    suspend fun runWithdraw(amount: Double): Result<Double> {
        return driverService.runWithdraw(PaymentRequest(amount = amount)).map {
            it.data!!.total
        }.onSuccess {
            // The response carries the new total, so the balance updates without a separate
            // balance() call.
            _balanceState.value = it
        }
    }
}
