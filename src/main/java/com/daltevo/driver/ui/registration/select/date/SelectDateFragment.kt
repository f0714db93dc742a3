/*
 * Date-selection screen that configures a date picker from view model events and returns the
 * chosen date to the caller through a fragment result. An Init event sets the picker's bounds and
 * starting date for the requested date type, and the state sets the toolbar title. Tapping the
 * button hands the picker's millis to the view model. A later Result event publishes the result
 * under the request key and navigates back.
 */
package com.daltevo.driver.ui.registration.select.date

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentSelectDateBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiEvent

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

@AndroidEntryPoint
class SelectDateFragment :
    Hilt_SelectDateFragment<SelectDateState>(R.layout.fragment_select_date) {

    override val viewModel: SelectDateViewModel by viewModels()

    val viewBinding: FragmentSelectDateBinding by viewBinding(FragmentSelectDateBinding::bind)

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // Runs base handling first, then ignores events that are not select-date events.
        val currentEvent = event as? SelectDateEvent ?: return
        when (currentEvent) {
            is SelectDateEvent.Init -> {
                // Holds the current time; the branches below mutate it.
                val date = Calendar.getInstance()
                when (currentEvent.type) {
                    SelectDateType.LICENSE_ISSUED_DATE,
                    SelectDateType.DATE_OF_BIRTH -> {
                        viewBinding.datePicker.apply {
                            // Set before the default is computed, because date.add changes the
                            // same Calendar and the upper bound must stay today.
                            maxDate = date.timeInMillis
                            // With no preset value, the picker opens one year back, at today minus
                            // one year, and never past today.
                            timeInMillis = currentEvent.value ?: run {
                                date.add(Calendar.YEAR, -1)
                                date.timeInMillis
                            }
                        }

                    }

                    SelectDateType.PVI_EXPIRED_DATE -> {
                        viewBinding.datePicker.apply {
                            // Expiry dates are picked by month and year only.
                            setDayVisible(false)
                            minDate = date.timeInMillis
                            // Future dates only; the default is one year after today.
                            timeInMillis = currentEvent.value ?: run {
                                date.add(Calendar.YEAR, +1)
                                date.timeInMillis
                            }
                        }
                    }
                }
            }

            is SelectDateEvent.Result -> {
                // The literal key matches RESULT_KEY. bundleOf throws if the result type cannot be
                // stored in a Bundle.
                setFragmentResult(REQUEST_KEY, bundleOf("result" to currentEvent.result))
                navigateBack()
            }
        }
    }

    override fun handleState(state: SelectDateState) {
        // The when covers all three types, so every screen gets a title.
        viewBinding.toolbar.setTitle(
            when (state.type) {
                SelectDateType.LICENSE_ISSUED_DATE -> com.daltevo.core_ui.R.string.bot_action_select_license_issued_date
                SelectDateType.DATE_OF_BIRTH -> com.daltevo.core_ui.R.string.bot_action_select_date_of_birth
                SelectDateType.PVI_EXPIRED_DATE -> com.daltevo.core_ui.R.string.bot_action_select_pvi_expired_date
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.goButton.setOnClickListener {
            // Clears the keyboard from whichever view holds focus before submitting.
            it.rootView?.findFocus()?.hideKeyboard()
            viewModel.onGoClick(binding.datePicker.timeInMillis)
        }
    }

    companion object {
        const val REQUEST_KEY = "select_date"
        const val RESULT_KEY = "result"
    }

}
