/*
 * Hosts one text field and sends the value entered there back to the screen that opened it. The
 * toolbar title and keyboard mode follow the input type in the state. Each text change goes to the
 * view model through onInputChanged, and the Go button calls onGoClick. The view model answers
 * with state updates (type and whether the button is enabled) and with events. An Init event
 * prefills the field, while a Result event posts the result under REQUEST_KEY with RESULT_KEY and
 * navigates back, so the caller must listen on that request key.
 */
package com.daltevo.driver.ui.registration.select.input

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.core_ui.R as CR
import com.daltevo.driver.databinding.FragmentSelectInputBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.showKeyboard
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectInputFragment: Hilt_SelectInputFragment<SelectInputState>(R.layout.fragment_select_input) {
    companion object {
        const val REQUEST_KEY = "select_input"
        const val RESULT_KEY = "result"
    }

    private val viewBinding by viewBinding(FragmentSelectInputBinding::bind)
    override val viewModel: SelectInputViewModel by viewModels()

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // Other event types are left to the base handling above, and the sealed interface lets the
        // when below cover every case without an else.
        if (event !is SelectInputEvent) return

        when (event) {
            is SelectInputEvent.Init -> viewBinding.input.setText(event.value)
            is SelectInputEvent.Result -> {
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to event.result))
                navigateBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.input.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            inputLayout.editText?.doAfterTextChanged {
                // Any error shown on the field is cleared as soon as the text changes, before the
                // new text is passed on.
                inputLayout.error = null
                inputLayout.isErrorEnabled = false

                viewModel.onInputChanged(it.toString())
            }
            input.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    input.hideKeyboard()
                    true
                } else false
            }
            goButton.setOnClickListener {
                // Whichever view holds focus, not necessarily the input, is asked to hide the
                // keyboard.
                goButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onGoClick()
            }
        }
    }

    override fun handleState(state: SelectInputState) {
        viewBinding.apply {
            val titleRes = when(state.type) {
                SelectInputType.LAST_NAME -> CR.string.bot_action_select_last_name
                SelectInputType.FIRST_NAME -> CR.string.bot_action_select_first_name
                SelectInputType.LICENSE_NUMBER -> CR.string.bot_action_select_license_number
                SelectInputType.PLATE_NUMBER -> CR.string.bot_action_select_plate_number
            }
            toolbar.setTitle(titleRes)

            // Names capitalize each word; license and plate numbers capitalize every character.
            input.inputType = when(state.type) {
                SelectInputType.LAST_NAME,
                SelectInputType.FIRST_NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                SelectInputType.LICENSE_NUMBER,
                SelectInputType.PLATE_NUMBER -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

            goButton.isEnabled = state.buttonEnabled
        }
    }
}
