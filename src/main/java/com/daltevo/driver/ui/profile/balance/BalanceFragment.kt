/*
 * Shows the driver's balance and its history list, sending user actions (pull-to-refresh, deposit,
 * withdraw, a chosen payment method) to BalanceViewModel and redrawing the views in handleState.
 * Data flows one way: listeners call view model methods, and each new BalanceState is rendered in
 * full. The payment method arrives as a fragment result, not as a direct call.
 */
package com.daltevo.driver.ui.profile.balance

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentBalanceBinding
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethod
import com.daltevo.util.adapter.AsyncListDifferAdapter
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.noAnimation
import com.daltevo.util.extensions.requireSerializableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceFragment : Hilt_BalanceFragment<BalanceState>(R.layout.fragment_balance) {

    override val viewModel: BalanceViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentBalanceBinding::bind)

    /**
     * Built once with the fragment and fed a whole new list on each state, with one delegate for
     * day rows and one for history entries.
     */
    private val adapter = AsyncListDifferAdapter(
        balanceHistoryDayDelegate(),
        balanceHistoryDelegate(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "payment_method" request key and the "result" bundle key must match those used by
        // the screen that sends the result.
        setFragmentResultListener("payment_method") { _, bundle ->
            viewModel.onPaymentMethodResult(
                bundle.requireSerializableCompat("result", PaymentMethod::class.java)
            )
        }
        with(viewBinding) {
            refreshLayout.setOnRefreshListener {
                viewModel.onRefresh()
            }
            emptyView.emptyLabel.setText(com.daltevo.core_ui.R.string.balance_no_history)

            recyclerView.adapter = adapter
            recyclerView.noAnimation()
            depositButton.setOnClickListener {
                // Clears the keyboard from whichever view holds focus first. The safe calls skip
                // this when no view is focused.
                depositButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onDepositClick()
            }
            withdrawButton.setOnClickListener {
                withdrawButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onWithdrawClick()
            }
        }
    }

    override fun handleState(state: BalanceState) {
        with(viewBinding) {
            // The spinner and pull gesture are both driven from state, so the spinner stops only
            // when the view model clears isRefreshing.
            refreshLayout.isRefreshing = state.isRefreshing
            refreshLayout.isEnabled = state.isRefreshEnabled
            // The async differ compares the new list by item id and rebinds only changed rows.
            // Animations are off because of the noAnimation call above.
            adapter.setItems(state.balanceHistory)
            emptyView.root.isVisible = state.showEmpty
            balanceValue.text = state.balance.formatCurrency()
        }
    }
}
