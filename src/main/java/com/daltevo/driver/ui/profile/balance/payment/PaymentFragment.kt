package com.daltevo.driver.ui.profile.balance.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core.domain.fastpay.FastPayContract
import com.daltevo.core.domain.fastpay.FastPayRequestBuilder
import com.daltevo.core_api.common.PaymentType
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.core_ui.widget.PaymentInProgressView
import com.daltevo.driver.BuildConfig
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentPaymentBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.onBackPressed
import com.daltevo.util.extensions.showKeyboard
import com.daltevo.util.intent.IntentUtil
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment<PaymentState>(R.layout.fragment_payment) {

    override val viewModel: PaymentViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentPaymentBinding::bind)
    private val args: PaymentFragmentArgs by navArgs()

    /**
     * Registered with the fragment, as result launchers must be. No result back means the payment
     * app failed or was left, so the deposit is aborted; a result is checked by the verify call
     * made on resume.
     */
    private val fastPayLauncher = registerForActivityResult(FastPayContract()) { (result, message) ->
        if (result == null) viewModel.onFastPayError(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving goes through the view model, which aborts a started deposit first.
        onBackPressed { viewModel.onBackClick() }
        val isWithdraw = args.method == PaymentMethod.WITHDRAW
        with(viewBinding) {
            toolbar.setTitle(
                if (isWithdraw) com.daltevo.core_ui.R.string.balance_withdraw_title
                else com.daltevo.core_ui.R.string.balance_deposit_title
            )
            // Set after the base class's listener, so the toolbar's back aborts a deposit too.
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            actionButton.setText(
                if (isWithdraw) com.daltevo.core_ui.R.string.withdrawal
                else com.daltevo.core_ui.R.string.deposit
            )
            amountInput.doAfterTextChanged {
                viewModel.onAmountChanged(it?.toString().orEmpty())
            }
            actionButton.setOnClickListener {
                actionButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onActionClick()
            }
            paymentTypeOf(args.method)?.let {
                paymentProgressView.setState(PaymentInProgressView.PaymentInProgressState(it))
            }
            paymentProgressView.onCancelClick = { viewModel.onCancelClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        when (event) {
            is PaymentEvent.ShowKeyboard -> viewBinding.amountInput.showKeyboard()
            // The ZainCash page is opened in the browser app, not in a tab of this one.
            is PaymentEvent.OpenZainCash -> IntentUtil.openWebUrlExternal(requireContext(), event.url)
            is PaymentEvent.OpenFastPay -> fastPayLauncher.launch(
                FastPayRequestBuilder.build(
                    context = requireContext(),
                    fastPayStoreId = BuildConfig.FAST_PAY_STORE_ID,
                    fastPayStorePassword = BuildConfig.FAST_PAY_STORE_PASSWORD,
                    amount = event.amount,
                    transactionId = event.transactionId,
                    isDebug = BuildConfig.DEBUG,
                )
            )
            else -> {}
        }
    }

    override fun handleState(state: PaymentState) {
        with(viewBinding) {
            actionButton.isEnabled = state.isActionEnabled
            // The message names the method's minimum, e.g. "1,000".
            amountInputLayout.error = if (state.isAmountError) {
                getString(
                    if (state.method == PaymentMethod.WITHDRAW) com.daltevo.core_ui.R.string.balance_withdraw_error
                    else com.daltevo.core_ui.R.string.balance_deposit_error,
                    state.method.minAmount.formatCurrency()
                )
            } else {
                null
            }
            // While a deposit waits for its status, the progress panel with its cancel button
            // covers the form.
            paymentProgressView.isVisible = state.paymentInProgress
            amountInputLayout.isEnabled = !state.paymentInProgress
            actionButton.isVisible = !state.paymentInProgress
        }
    }

    /**
     * A withdrawal has no payment service, so it has no type and never shows the progress panel.
     */
    private fun paymentTypeOf(method: PaymentMethod): PaymentType? = when (method) {
        PaymentMethod.WITHDRAW -> null
        PaymentMethod.DEPOSIT_FIB -> PaymentType.FIB
        PaymentMethod.DEPOSIT_ZAIN_CASH -> PaymentType.ZAIN_CASH
        PaymentMethod.DEPOSIT_FASTPAY -> PaymentType.FAST_PAY
    }
}
