/*
 * Shows a driver's car details and passes user actions to CarViewModel. Results from the item,
 * input and date selection screens come back through fragment result listeners and go to the
 * matching view model handler. Row and button clicks hide the keyboard, then call a view model
 * click handler. handleState writes each CarState back into the rows and the done button, so the
 * fragment keeps no values of its own.
 */
package com.daltevo.driver.ui.profile.car

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.format.formatExpired
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentCarBinding
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.requireParcelableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarFragment : Hilt_CarFragment<CarState>(R.layout.fragment_car) {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes and is handed back when the view is recreated.
     */
    override val viewModel: CarViewModel by viewModels()
    /**
     * The binding is tied to the fragment's view, so it can be used only between view creation and
     * destruction.
     */
    private val viewBinding by viewBinding(FragmentCarBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key must match the key the selection screen uses when it posts its result,
        // and the payload is read from the "result" entry of the bundle.
        setFragmentResultListener("select_item") { _, bundle ->
            viewModel.onSelectItemResult(bundle.requireParcelableCompat("result", SelectItemResult::class.java))
        }
        setFragmentResultListener("select_input") { _, bundle ->
            viewModel.onSelectInputResult(bundle.requireParcelableCompat("result", SelectInputResult::class.java))
        }
        setFragmentResultListener("select_date") { _, bundle ->
            viewModel.onSelectDateResult(bundle.requireParcelableCompat("result", SelectDateResult::class.java))
        }
        with(viewBinding) {
            // Each click first hides the keyboard of whatever view currently holds focus
            carItem.setOnClickListener {
                carItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onCarItemClick()
            }
            modelItem.setOnClickListener {
                modelItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onModelItemClick()
            }
            yearItem.setOnClickListener {
                yearItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onYearItemClick()
            }
            colorItem.setOnClickListener {
                colorItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onColorItemClick()
            }
            plateNumberItem.setOnClickListener {
                plateNumberItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onPlateNumberItemClick()
            }
            pviExpiredItem.setOnClickListener {
                pviExpiredItem.rootView?.findFocus()?.hideKeyboard()
                viewModel.onPviExpiredItemClick()
            }
            doneButton.setOnClickListener {
                doneButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onDoneClick()
            }
        }
    }

    override fun handleState(state: CarState) {
        with(viewBinding) {
            carItem.value = state.car
            modelItem.value = state.model
            yearItem.value = state.year
            colorItem.value = state.color
            plateNumberItem.value = state.plateNumber
            // A null expiry date gives the row a null value instead of formatted text.
            pviExpiredItem.value = state.pviExpired?.formatExpired()
            // Setting isVisible to false makes the button GONE, so it takes no layout space.
            doneButton.isVisible = state.doneButtonVisible
        }
    }

}
