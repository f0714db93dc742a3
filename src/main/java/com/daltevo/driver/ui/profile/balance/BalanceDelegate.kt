/*
 * Builds two adapter delegates for a balance history list: one draws day header rows with a strip
 * of indicator texts, the other draws a single history entry. Each delegate is picked by item type
 * through `on`, inflates its view binding and, in `bind`, rewrites its views from the item so a
 * recycled row keeps nothing from its last item. The entry delegate picks an icon and a result
 * colour from the entry type and hides each label and value whose text is blank. Its expanded
 * state lives on the item, so it is restored when the row is bound again.
 */
package com.daltevo.driver.ui.profile.balance

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryPaymentType
import com.daltevo.core_api.driver.balance.BalanceDriverHistoryType
import com.daltevo.driver.R
import com.daltevo.driver.databinding.ItemBalanceHistoryBinding
import com.daltevo.driver.databinding.ItemBalanceHistoryDayBinding
import com.daltevo.driver.ui.profile.balance.widget.BalanceHistoryIndicatorTextView
import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.extensions.getApplicationLocale

/**
 * Delegate for BalanceHistoryDayItem rows, which show a title and one indicator view per entry in
 * item.indicators.
 */
fun balanceHistoryDayDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateViewBinding<BalanceHistoryDayItem, DisplayableItem, ItemBalanceHistoryDayBinding>(
        viewBinding = { layoutInflater, root ->
            ItemBalanceHistoryDayBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        on = { item, items, position -> item is BalanceHistoryDayItem },
    ) {
        // Runs once when the view holder is created, not on each bind, so the direction follows
        // the application locale at inflation time.
        binding.indicatorsLayout.isRtl = TextUtils
            .getLayoutDirectionFromLocale(getApplicationLocale()) == View.LAYOUT_DIRECTION_RTL

        bind {
            with(binding) {
                titleValue.text = item.title
                with(binding.indicatorsLayout) {
                    // Add or remove indicator views so their count matches the item's indicators
                    val currentCount = childCount
                    val newCount = item.indicators.size
                    // Views are removed from the end so the indexes still to be removed stay
                    // valid, e.g. 5 children and 3 indicators removes index 4 and then index 3.
                    if (currentCount > newCount) {
                        repeat(currentCount - newCount) { index ->
                            removeViewAt(currentCount - index - 1)
                        }
                    } else if (currentCount < newCount) {
                        // New indicator views are appended after the existing ones, which are
                        // reused as they are.
                        repeat(newCount - currentCount) {
                            addView(BalanceHistoryIndicatorTextView(context = context))
                        }
                    }
                    // Children that are not BalanceHistoryIndicatorTextView are skipped, so the
                    // index counts indicator views only; getOrNull leaves a view's old text in
                    // place if there are more such views than indicators.
                    binding.indicatorsLayout.children
                        .mapNotNull { it as? BalanceHistoryIndicatorTextView }
                        .forEachIndexed { index, view ->
                            item.indicators.getOrNull(index)?.let {
                                view.text = String.format(
                                    TEXT_FORMAT, it.label, it.text
                                )
                            }
                        }
                }
            }
        }
    }
}

/**
 * Delegate for BalanceHistoryItem rows, which show one balance entry with a collapsible breakdown.
 */
fun balanceHistoryDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateViewBinding<BalanceHistoryItem, DisplayableItem, ItemBalanceHistoryBinding>(
        viewBinding = { layoutInflater, root ->
            ItemBalanceHistoryBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        on = { item, items, position -> item is BalanceHistoryItem },
    ) {
        bind {
            with(binding) {
                val data = item.data
                // This `when` is an expression over the enum, so a new BalanceDriverHistoryType
                // will not compile until it is given an icon or null here.
                val image = when (data.type) {
                    BalanceDriverHistoryType.TAXI_EARNING,
                    BalanceDriverHistoryType.TAXI_CANCEL_FEE,
                    BalanceDriverHistoryType.TAXI_CANCEL_FEE_EARNING -> R.drawable.ic_balance_history_taxi

                    BalanceDriverHistoryType.DELIVERY_EARNING,
                    BalanceDriverHistoryType.DELIVERY_CANCEL_FEE,
                    BalanceDriverHistoryType.DELIVERY_CANCEL_FEE_EARNING -> R.drawable.ic_balance_history_delivery

                    BalanceDriverHistoryType.DEPOSIT -> null
                    BalanceDriverHistoryType.WITHDRAWAL -> null
                }
                image?.let {
                    titleImage.setImageResource(image)
                }
                // Visibility is set on every bind, so a recycled row that showed an icon hides it
                // for deposits and withdrawals.
                titleImage.isVisible = image != null

                titleValue.text = data.address
                titleValue.isVisible = !data.address.isNullOrBlank()

                val amount = data.amount
                // Only the amount and commission labels get a trailing colon; a null label gives
                // null text, which then hides the label.
                amountLabel.text = amount?.label?.let { "$it:" }
                amountLabel.isVisible = !amountLabel.text.isNullOrBlank()

                amountValue.text = amount?.text
                amountValue.isVisible = !amountValue.text.isNullOrBlank()

                // Cancel fees are shown without a commission
                val commission = if (data.type == BalanceDriverHistoryType.TAXI_CANCEL_FEE ||
                    data.type == BalanceDriverHistoryType.DELIVERY_CANCEL_FEE
                )
                    null
                else
                    data.commission

                commissionLabel.text = commission?.label?.let { "$it:" }
                commissionLabel.isVisible = !commissionLabel.text.isNullOrBlank()

                commissionValue.text = commission?.text
                commissionValue.isVisible = !commissionValue.text.isNullOrBlank()

                // These breakdown labels are used as given, with no colon added.
                cashReceivedLabel.text = data.cashReceived?.label
                cashReceivedLabel.isVisible = !cashReceivedLabel.text.isNullOrBlank()

                cashReceivedValue.text = data.cashReceived?.text
                cashReceivedValue.isVisible = !cashReceivedValue.text.isNullOrBlank()

                amountChargedFromWalletLabel.text = data.amountChargedFromUserWallet?.label
                amountChargedFromWalletLabel.isVisible = !amountChargedFromWalletLabel.text.isNullOrBlank()

                amountChargedFromWalletValue.text = data.amountChargedFromUserWallet?.text
                amountChargedFromWalletValue.isVisible = !amountChargedFromWalletValue.text.isNullOrBlank()

                discountLabel.text = data.amountAfterDiscount?.label
                discountLabel.isVisible = !discountLabel.text.isNullOrBlank()

                discountValue.text = data.amountAfterDiscount?.text
                discountValue.isVisible = !discountValue.text.isNullOrBlank()

                changeLabel.text = data.customerChange?.label
                changeLabel.isVisible = !changeLabel.text.isNullOrBlank()

                changeValue.text = data.customerChange?.text
                changeValue.isVisible = !changeValue.text.isNullOrBlank()

                driverShareLabel.text = data.driverShare?.label
                driverShareLabel.isVisible = !driverShareLabel.text.isNullOrBlank()

                driverShareValue.text = data.driverShare?.text
                driverShareValue.isVisible = !driverShareValue.text.isNullOrBlank()

                // The toggle uses the local commission, so a cancel fee row with no amount has no
                // toggle and no breakdown.
                toggleButton.isVisible = amount != null || commission != null
                // Any rotation still running from an earlier bind is cancelled, so it cannot
                // overwrite the rotation set directly on the next line.
                toggleButton
                    .animate()
                    .cancel()
                toggleButton.rotation = if (item.isExpanded) 180f else 0f
                // The click flips isExpanded on the item itself and rotates the arrow between 0
                // and 180 degrees; the breakdown is shown or hidden at once, without animation.
                toggleButton.setOnClickListener {
                    item.isExpanded = !item.isExpanded
                    toggleButton
                        .animate()
                        .rotation(if (item.isExpanded) 180f else 0f)
                        .start()
                    binding.toggleLayout.isVisible = item.isExpanded
                }
                // An item marked expanded still stays collapsed when its toggle is hidden.
                toggleLayout.isVisible = toggleButton.isVisible && item.isExpanded

                // Only CASH gets the cash icon; any other payment type falls through to the online
                // icon.
                binding.resultImage.setImageResource(
                    when (data.paymentType) {
                        BalanceDriverHistoryPaymentType.CASH -> R.drawable.ic_balance_history_cash
                        else -> R.drawable.ic_balance_history_online
                    }
                )

                // The result is the first non-null of earning, deposit, withdrawal and commission.
                // It reads data.commission, not the local value, so a cancel fee row with only a
                // commission still shows it here. If all four are null, the texts are cleared but
                // the views stay visible.
                val result = data.earning
                    ?: data.deposit
                    ?: data.withdrawal
                    ?: data.commission
                binding.resultLabel.text = result?.label
                binding.resultValue.text = result?.text
                // The colour `when` is exhaustive over the entry type: earnings and deposits get
                // color_2, cancel fees color_3 and withdrawals text_1.
                binding.resultValue.setTextColor(
                    ContextCompat.getColor(
                        binding.resultValue.context,
                        when (data.type) {
                            BalanceDriverHistoryType.TAXI_EARNING,
                            BalanceDriverHistoryType.TAXI_CANCEL_FEE_EARNING,
                            BalanceDriverHistoryType.DELIVERY_EARNING,
                            BalanceDriverHistoryType.DELIVERY_CANCEL_FEE_EARNING,
                            BalanceDriverHistoryType.DEPOSIT -> com.daltevo.core_ui.R.color.color_2

                            BalanceDriverHistoryType.TAXI_CANCEL_FEE,
                            BalanceDriverHistoryType.DELIVERY_CANCEL_FEE -> com.daltevo.core_ui.R.color.color_3

                            BalanceDriverHistoryType.WITHDRAWAL -> com.daltevo.core_ui.R.color.text_1
                        }
                    )
                )
            }
        }
    }
}

/**
 * Joins an indicator's label and text, e.g. "A" and "B" become "A: B".
 */
private const val TEXT_FORMAT = "%s: %s"
