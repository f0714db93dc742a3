/*
 * Shows the vendors screen as Compose content inside a Hilt-injected fragment. onCreateView
 * returns a compose view instead of inflating a layout. That view collects the view model's state
 * and action-state flows under the lifecycle and wraps the screen in a loading indicator. The
 * screen gets the vendor list, the action loading flag and a back handler.
 */
package com.daltevo.driver.ui.vendors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltevo.core_ui.compose.LoadingIndicatorView
import com.daltevo.core_ui.compose.composeView
import com.daltevo.driver.R
import com.daltevo.util.navigation.navigateBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorsFragment : Hilt_VendorsFragment<VendorsState>(R.layout.fragment_empty) {
    override val viewModel: VendorsViewModel by viewModels()

    /**
     * Left empty because state reaches the UI through the Compose collection in onCreateView.
     */
    override fun handleState(state: VendorsState) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(requireContext(), this) {
            val state = viewModel.stateFlow.collectAsStateWithLifecycle()

            val actionState = viewModel.actionStateFlow.collectAsStateWithLifecycle()

            LoadingIndicatorView(
                viewModel = viewModel,
                loadingView =  { createActionProgressView() }
            ) {
                VendorsScreen(
                    state = state.value,
                    loading = actionState.value.loading,
                    onBackButton = {
                        navigateBack()
                    }
                )
            }
        }
    }
}
