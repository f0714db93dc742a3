/*
 * Shows the status screen on the shared empty layout with a fragment-scoped view model, and
 * ignores every state because EmptyState holds no data.
 */
package com.daltevo.driver.ui.status

import androidx.fragment.app.viewModels
import com.daltevo.core_ui.R
import com.daltevo.util.state.EmptyState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatusFragment :
    Hilt_StatusFragment<EmptyState>(R.layout.fragment_empty) {

    override val viewModel: StatusViewModel by viewModels()

    override fun handleState(state: EmptyState) = Unit

}
