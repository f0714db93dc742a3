/*
 * Shows the available languages in a RecyclerView and sends a tapped row to
 * SelectLanguageViewModel.onLanguageClick. The adapter is created once per fragment instance and
 * attached to the list in onViewCreated. handleState then replaces the adapter's items with the
 * languages in the state it is given, so the list shows exactly the LanguageItem rows the view
 * model's state holds.
 */
package com.daltevo.feature_login.selectlanguage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.fragment.BaseFragment
import com.daltevo.feature_login.R
import com.daltevo.feature_login.databinding.FragmentSelectLanguageBinding
import com.daltevo.util.adapter.AsyncListDifferAdapter
import com.daltevo.util.extensions.noAnimation
import com.daltevo.util.extensions.withItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SelectLanguageFragment :
    Hilt_SelectLanguageFragment<SelectLanguageState>(R.layout.fragment_select_language) {

    override val viewModel: SelectLanguageViewModel by viewModels()
    private val viewBinding: FragmentSelectLanguageBinding by viewBinding(FragmentSelectLanguageBinding::bind)

    /**
     * Built when the fragment is constructed. The click lambda reads viewModel only when a row is
     * tapped, so the lazy viewModels() delegate is not resolved during construction.
     */
    private val adapter = AsyncListDifferAdapter(
        languageDelegate(
            { viewModel.onLanguageClick(it) }
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        binding.recyclerView.adapter = adapter

        binding.recyclerView.noAnimation()
        binding.recyclerView.withItemDecoration()
    }

    override fun handleState(state: SelectLanguageState) {
        adapter.setItems(state.languages)
    }
}
