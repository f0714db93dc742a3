/*
 * Backs the driver balance screen. It asks the repository to load balance and balance history once
 * at creation, then copies the repository's two state flows into BalanceState while the view
 * model's scope is active. History days are flattened into one list, with each day's header item
 * followed by its category items. Each category keeps the expanded flag it had in the list already
 * on screen. Refresh repeats the same repository call, and each click handler just sends a
 * navigation direction.
 */
package com.daltevo.driver.ui.profile.balance

import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.balance.DriverBalanceRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.driver.NavGraphBalanceDirections
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BalanceViewModel @Inject constructor(
    private val repository: DriverBalanceRepository,
) : BaseViewModel<BalanceState>() {

    init {
        // Pull-to-refresh is enabled only after this first load succeeds; on failure
        // isRefreshEnabled is left unchanged. The loaded values reach the state through the
        // collectors below, not through this result.
        invokeLoadingAction(
            action = {
                repository.balanceAndBalanceHistory()
                    .onSuccess { sendState { copy(isRefreshEnabled = true) } }
            }
        )
        viewModelScope.launch {
            // collectLatest drops an unfinished block when a newer value arrives, so only the
            // latest emission is applied.
            repository.balanceState.collectLatest {
                sendState { copy(balance = it) }
            }
        }
        viewModelScope.launch {
            repository.balanceHistoryState.collectLatest { balanceHistory ->
                sendState {
                    copy(
                        balanceHistory = balanceHistory
                            .asSequence()
                            .flatMap { historyPerDay ->
                                // Items currently shown, used to keep their expanded state
                                val existingHistory = currentState.balanceHistory
                                    .asSequence()
                                    .mapNotNull { it as? BalanceHistoryItem }
                                    .toList()
                                // Each day adds its header first, then one item per category. For
                                // example, two days with 3 and 1 categories give 6 entries:
                                // header, 3 items, header, 1 item.
                                sequence {
                                    yield(
                                        BalanceHistoryDayItem(
                                            title = historyPerDay.title,
                                            indicators = historyPerDay.indicators,
                                        )
                                    )
                                    yieldAll(
                                        historyPerDay.history.map { balanceHistoryCategory ->
                                            val isExpanded = existingHistory
                                                .firstOrNull { it.data == balanceHistoryCategory }
                                                ?.isExpanded
                                                ?: false
                                            BalanceHistoryItem(
                                                data = balanceHistoryCategory,
                                                isExpanded = isExpanded,
                                            )
                                        }
                                    )
                                }
                            }
                            .toList(),
                    )
                }
            }
        }
    }

    fun onRefresh() {
        viewModelScope.launch {
            // isRefreshing is cleared after the call whether it succeeds or fails, and a failure
            // is passed to sendError.
            sendState { copy(isRefreshing = true) }
            repository.balanceAndBalanceHistory().onFailure {
                sendError(it)
            }
            sendState { copy(isRefreshing = false) }
        }
    }

    override fun createInitialState(): BalanceState =
        BalanceState()

    /**
     * Deposit opens the method picker first, while withdraw goes straight to payment with WITHDRAW
     * fixed.
     */
    fun onDepositClick() {
        sendNavigation(
            NavGraphBalanceDirections.toPaymentMethod()
        )
    }

    fun onWithdrawClick() {
        sendNavigation(
            NavGraphBalanceDirections.toPayment(
                method = PaymentMethod.WITHDRAW
            )
        )
    }

    /**
     * Opens the same payment destination as withdraw, but with the method the caller passes in.
     */
    fun onPaymentMethodResult(method: PaymentMethod) {
        sendNavigation(
            NavGraphBalanceDirections.toPayment(
                method = method
            )
        )
    }

}
