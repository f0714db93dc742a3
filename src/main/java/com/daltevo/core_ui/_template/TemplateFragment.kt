/*
 * Fragment that inflates fragment_template, gets its TemplateViewModel through Hilt and reaches
 * views through a binding delegate. It overrides handleState, which takes TemplateState values.
 */
package com.daltevo.core_ui._template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.FragmentTemplateBinding
import com.daltevo.core_ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TemplateFragment : Hilt_TemplateFragment<TemplateState>(R.layout.fragment_template) {

    override val viewModel: TemplateViewModel by viewModels()
    /**
     * Binds to the view that is already inflated, so it can only be read once the view exists,
     * from onViewCreated on.
     */
    private val viewBinding: FragmentTemplateBinding by viewBinding(FragmentTemplateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {

        }
    }

    override fun handleState(state: TemplateState) = with(viewBinding) {

    }
}
