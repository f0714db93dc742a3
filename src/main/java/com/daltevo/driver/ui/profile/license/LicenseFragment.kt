/*
 * Shows a driver's licence form and keeps it in sync with LicenseViewModel. Selection screens
 * report their choices as fragment results, which are read here and passed to the view model. Each
 * item click is passed to the view model, which decides what to open next. Each LicenseState the
 * fragment gets through handleState is written back into the form items, with dates turned into
 * display text.
 */
package com.daltevo.driver.ui.profile.license

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.format.formatDate
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentLicenseBinding
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.requireParcelableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment<LicenseState>(R.layout.fragment_license) {

    override val viewModel: LicenseViewModel by viewModels()
    private val viewBinding: FragmentLicenseBinding by viewBinding(FragmentLicenseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen that sends a result must use this key and put a SelectItemResult under the
        // "result" entry, or it cannot be read here.
        setFragmentResultListener("select_item") { _, bundle ->
            val args = bundle.requireParcelableCompat("result", SelectItemResult::class.java)
            viewModel.onSelectItemResult(args)
        }

        // Text entry results arrive under their own key, so each kind of result goes to its own
        // view model handler.
        setFragmentResultListener("select_input") { _, bundle ->
            val args = bundle.requireParcelableCompat("result", SelectInputResult::class.java)
            viewModel.onSelectInputResult(args)
        }

        // Date picks come back as SelectDateResult and are stored in state, then shown through
        // formatDate in handleState.
        setFragmentResultListener("select_date") { _, bundle ->
            val args = bundle.requireParcelableCompat("result", SelectDateResult::class.java)
            viewModel.onSelectDateResult(args)
        }

        // Each click first hides the keyboard of the currently focused view
        with(viewBinding) {
            regionItem.setOnClickListener {
                // If no view has focus, findFocus returns null and the safe call skips hiding the
                // keyboard, but the click still reaches the view model.
                regionItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onRegionItemClick()
            }
            lastNameItem.setOnClickListener {
                lastNameItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLastNameItemClick()
            }
            firstNameItem.setOnClickListener {
                firstNameItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onFirstNameItemClick()
            }
            licenseNumberItem.setOnClickListener {
                licenseNumberItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLicenseNumberItemClick()
            }
            licenseIssuedItem.setOnClickListener {
                licenseIssuedItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLicenseIssuedItemClick()
            }
            dateOfBirthItem.setOnClickListener {
                dateOfBirthItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onDateOfBirthItemClick()
            }
            doneButton.setOnClickListener {
                doneButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onDoneClick()
            }
        }
    }

    /**
     * Every field is set again on each state, so a null licence or birth date clears the item
     * instead of keeping the old text.
     */
    override fun handleState(state: LicenseState) {
        with(viewBinding) {
            regionItem.value = state.region
            lastNameItem.value = state.lastName
            firstNameItem.value = state.firstName
            licenseNumberItem.value = state.licenseNumber
            licenseIssuedItem.value = state.licenseIssued?.formatDate()
            dateOfBirthItem.value = state.dateOfBirth?.formatDate()
            // Whether the done button shows comes only from the state; this fragment never checks
            // the form itself.
            doneButton.isVisible = state.doneButtonVisible
        }
    }
}
