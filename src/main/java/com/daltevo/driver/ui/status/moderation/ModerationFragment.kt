/*
 * Shows the moderation screen and passes user and lifecycle events to ModerationViewModel. A tap
 * on the action button first hides the keyboard, then leaves the choice of navigation to the view
 * model. Each fragment onResume calls the view model's onResume. The state type is EmptyState, so
 * handleState has nothing to render.
 */
package com.daltevo.driver.ui.status.moderation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentModerationBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.lightStatusBar
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModerationFragment : Hilt_ModerationFragment<EmptyState>(R.layout.fragment_moderation) {

    override val viewModel: ModerationViewModel by viewModels()

    private val viewBinding: FragmentModerationBinding by viewBinding(FragmentModerationBinding::bind)

    override val applyTopInset: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            actionButton.setOnClickListener {
                // Drop the keyboard from whatever view currently holds focus before navigating.
                actionButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onActionClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set to true in onStart and back to false in onStop, so the change lasts only while the
        // fragment is started.
        lightStatusBar(true)
    }

    override fun onStop() {
        super.onStop()
        lightStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * EmptyState has no fields, so there is nothing to draw and the body stays empty.
     */
    override fun handleState(state: EmptyState) = state.run {

    }

}
