/*
 * A fragment that shows a searchable list of options of one kind and returns the chosen one to the
 * screen that opened it. Typed text goes to the view model through onQueryChanged. The view model
 * sends back state, which fills the adapter and sets the title. A Result event publishes the pick
 * under REQUEST_KEY and RESULT_KEY and then leaves the screen.
 */
package com.daltevo.driver.ui.registration.select.item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentSelectItemBinding
import com.daltevo.util.adapter.AsyncListDifferAdapter
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.noAnimation
import com.daltevo.util.extensions.showKeyboard
import com.daltevo.util.extensions.withItemDecoration
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectItemFragment :
    Hilt_SelectItemFragment<SelectItemState>(R.layout.fragment_select_item) {

    override val viewModel: SelectItemViewModel by viewModels()

    val viewBinding: FragmentSelectItemBinding by viewBinding(FragmentSelectItemBinding::bind)

    /**
     * The adapter is built when the fragment is created, before any view exists. The observer
     * reads viewBinding only when inserts are dispatched, so items must not arrive before the view
     * is bound.
     */
    private val adapter: AsyncListDifferAdapter = AsyncListDifferAdapter(
        selectItemDelegate { viewModel.onItemClick(it) }
    ).apply {
        // Keep the list scrolled to the top when new items arrive
        registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // This runs on every insert, wherever it happens. For example, if a query
                    // shrinks the list to 3 rows and is then cleared, the restored rows count as
                    // inserts, and the list jumps back to position 0.
                    viewBinding.recyclerView.scrollToPosition(0)
                }
            }
        )
    }

    /**
     * The when is used as an argument, so it must cover every SelectItemType. Adding a new type
     * will not compile until it has a title here.
     */
    override fun handleState(state: SelectItemState) {
        adapter.setItems(state.items)
        viewBinding.toolbar.setTitle(
            when (state.type) {
                SelectItemType.REGION -> com.daltevo.core_ui.R.string.bot_action_select_region
                SelectItemType.CAR -> com.daltevo.core_ui.R.string.bot_action_select_car
                SelectItemType.MODEL -> com.daltevo.core_ui.R.string.bot_action_select_model
                SelectItemType.YEAR -> com.daltevo.core_ui.R.string.bot_action_select_year
                SelectItemType.COLOR -> com.daltevo.core_ui.R.string.bot_action_select_color
            }
        )
    }

    override fun handleEvent(event: UiEvent) {
        // The base handling runs first, and only then are this screen's two events handled.
        super.handleEvent(event)
        when (event) {
            is SelectItemEvent.Result -> {
                // The result is stored before navigateBack. A listener registered for REQUEST_KEY
                // receives it once the previous screen is started again.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to event.result))
                navigateBack()
            }
            SelectItemEvent.ShowKeyboard -> viewBinding.searchInput.showKeyboard()
        }
    }

    companion object {

        /**
         * Callers must listen with this REQUEST_KEY and read the value under RESULT_KEY.
         */
        const val REQUEST_KEY = "select_item"
        const val RESULT_KEY = "result"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            searchInputLayout.editText?.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Any error shown on the input is cleared on every edit, before the full
                        // text is sent to the view model.
                        searchInputLayout.error = null
                        searchInputLayout.isErrorEnabled = false
                        viewModel.onQueryChanged(s.toString())
                    }
                }
            )
            // Returning true consumes only the search action, which just hides the keyboard. Every
            // other action returns false and keeps its default behaviour.
            searchInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInput.hideKeyboard()
                    true
                } else {
                    false
                }
            }
            recyclerView.adapter = adapter
            recyclerView.noAnimation()
            recyclerView.withItemDecoration()
        }
    }
}
