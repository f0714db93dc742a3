/*
 * Drives a screen that shows no state and has one action button. The fragment only passes events
 * on: each resume asks the view model to refresh, and a click hides the keyboard before the view
 * model navigates. The light status bar is switched on in onStart and off in onStop.
 */
package com.daltevo.driver.ui.status.gotooffice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentGoToOfficeBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.lightStatusBar
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoToOfficeFragment :
    Hilt_GoToOfficeFragment<EmptyState>(R.layout.fragment_go_to_office) {
    private val viewBinding: FragmentGoToOfficeBinding by viewBinding(FragmentGoToOfficeBinding::bind)
    override val viewModel: GoToOfficeViewModel by viewModels()
    override val applyTopInset: Boolean = false

    /**
     * EmptyState carries no data, so there is nothing to render.
     */
    override fun handleState(state: EmptyState) = Unit

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the reset in onStop so the light status bar applies only while this screen
        // is started.
        lightStatusBar(true)
    }

    override fun onStop() {
        super.onStop()
        lightStatusBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.actionButton.setOnClickListener {
            // Hide the keyboard from whichever view currently holds focus
            it.rootView?.findFocus()?.hideKeyboard()
            // The keyboard is hidden first so it does not stay open over the next destination.
            viewModel.onActionClick()
        }
    }
}
