/*
 * Shows a full-screen update prompt that the user cannot leave with the back button. The view is a
 * ComposeView built in onCreateView, not the fragment_empty layout. NewUpdateView's action is
 * passed to the view model, which sends the event that opens the store page. handleState does
 * nothing, because UpdateState carries no data.
 */
package com.daltevo.driver.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.databinding.FragmentEmptyBinding
import com.daltevo.core_ui.widget.NewUpdateView
import com.daltevo.driver.R
import com.daltevo.util.extensions.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment<UpdateState>(R.layout.fragment_empty) {
    override val viewModel: UpdateViewModel by viewModels()

    private val viewBinding: FragmentEmptyBinding by viewBinding(FragmentEmptyBinding::bind)

    override fun handleState(state: UpdateState) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Back press is consumed and ignored while an update is required
        onBackPressed {
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle ends, not the fragment's, so a
            // view recreated from the back stack does not keep the old composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The current scheme is copied with only primary and background replaced by one
                // dark colour; every other colour stays as inherited.
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(
                        primary = Color(0xFF292728),
                        background = Color(0xFF292728),
                    )
                ) {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        NewUpdateView {
                            // The tap only delegates to the view model; the view model's event
                            // does the actual opening.
                            viewModel.openPlayStore()
                        }
                    }
                }
            }
        }
    }
}
