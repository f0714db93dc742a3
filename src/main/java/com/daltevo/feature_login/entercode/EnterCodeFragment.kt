/*
 * Shows the code-entry screen. Entered codes and resend taps go to the view model. The subtitle is
 * redrawn from the phone number in each new state. When a resend completes, the button's timer
 * restarts and the code input is cleared.
 */
package com.daltevo.feature_login.entercode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.format.formatPhone
import com.daltevo.core_ui.fragment.BaseFragment
import com.daltevo.feature_login.R
import com.daltevo.feature_login.databinding.FragmentEnterCodeBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterCodeFragment: Hilt_EnterCodeFragment<EnterCodeState>(R.layout.fragment_enter_code) {

	val viewBinding: FragmentEnterCodeBinding by viewBinding(FragmentEnterCodeBinding::bind)

	override val viewModel: EnterCodeViewModel by viewModels()

	override fun handleState(state: EnterCodeState) {
		viewBinding.subtitleLabel.text = getString(com.daltevo.core_ui.R.string.we_sent_verification_code, state.phone.formatPhone())
	}

	override fun handleEvent(event: UiEvent) {
		// The base class handles the event first. Only ResendComplete is handled here, and any
		// other event passes through the when unchanged.
		super.handleEvent(event)
		when (event) {
			is EnterCodeEvent.ResendComplete -> {
				with(viewBinding) {
					resendButton.startTimer()
					// Clears the previous code so the user starts from an empty field for the new
					// one.
					codeInputLayout.code = null
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(viewBinding) {
			// Each completed code is passed straight to the view model, with no check here.
			codeInputLayout.onCodeEntered = {
				viewModel.onCodeEntered(it)
			}
			resendButton.setOnClickListener {
				// Hide the keyboard from whichever view currently holds focus
				resendButton.rootView?.findFocus()?.hideKeyboard()
				viewModel.onResendClick()
			}
		}
	}
}
