/*
 * Bottom sheet that inflates bottom_sheet_template, gets TemplateViewModel through Hilt, and
 * overrides handleState for TemplateState.
 */
package com.daltevo.core_ui._template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.BottomSheetTemplateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TemplateBottomSheet :
    Hilt_TemplateBottomSheet<TemplateState>(R.layout.bottom_sheet_template) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    override val viewModel: TemplateViewModel by viewModels()
    /**
     * Binds to the inflated view, so use it only while the view exists.
     */
    private val viewBinding by viewBinding(BottomSheetTemplateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
        }
    }

    override fun handleState(state: TemplateState) {
        with(viewBinding) {
        }
    }
}
