/*
 * Renders the phone-entry login screen from EnterPhoneState and forwards user input to
 * EnterPhoneViewModel. handleState only updates the language label and the send button's enabled
 * flag, while onViewCreated wires clicks, phone input and the footer links to view-model calls. A
 * tap counter on the logo opens a base-URL input dialog. The counter and a pending reset job are
 * fields shared across taps, so each tap restarts a 3-second window.
 */
package com.daltevo.feature_login.enterphone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.dialog.inputDialog
import com.daltevo.core_ui.format.formatLanguage
import com.daltevo.feature_login.R
import com.daltevo.feature_login.databinding.FragmentEnterPhoneBinding
import com.daltevo.util.extensions.TextPartClickable
import com.daltevo.util.extensions.clickOnPart
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterPhoneFragment : Hilt_EnterPhoneFragment<EnterPhoneState>(R.layout.fragment_enter_phone)
{
    override val viewModel: EnterPhoneViewModel by viewModels()

    private val viewBinding by viewBinding(FragmentEnterPhoneBinding::bind)

    override fun handleState(state: EnterPhoneState)
    {
        with(viewBinding) {
            // When state.language is null the button's text is set to null, which clears it.
            languageButton.text = state.language?.let { requireContext().formatLanguage(it) }
            sendButton.isEnabled = state.actionButtonEnabled
        }
    }

    /**
     * Holds the pending reset coroutine; each logo tap cancels it and starts a new one.
     */
    var dialogDimisser: Job? = null
    /**
     * Counts logo taps since the last reset; the dialog opens only when it equals exactly 7, so an
     * eighth tap in the same window does not reopen it.
     */
    var counter = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            debugButton.setOnClickListener {
                // Takes the focused view, if any, and hides the keyboard before handing the action
                // to the view model.
                debugButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.DebugAction()
            }
            debugButton.visibility = View.GONE
            languageButton.setOnClickListener {
                languageButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLanguageClick()
            }

            // Send enablement is not set here; it comes back only through
            // state.actionButtonEnabled in handleState.
            phoneInputLayout.onPhoneChanged = { number, isFull ->
                viewModel.onPhoneChanged(number, isFull)
            }

            sendButton.setOnClickListener {
                viewModel.onSendClick()
            }

            val mainPrimeColor = requireContext().getColorByAttribute(android.R.attr.textColorTertiary)
            val publicOfferTitle = getString(com.daltevo.core_ui.R.string.public_offer)
            val privacyPolicyTitle = getString(com.daltevo.core_ui.R.string.privacy_policy)
            footerLabel.clickOnPart(
                getString(com.daltevo.core_ui.R.string.public_offer_and_privacy_policy),
                TextPartClickable(publicOfferTitle, mainPrimeColor) {
                    // The same title string both marks the clickable part and is passed to
                    // openPdfUrl with its resource value.
                    viewModel.openPdfUrl(publicOfferTitle, getString(R.string.public_offer_value))
                },
                TextPartClickable(privacyPolicyTitle, mainPrimeColor) {
                    viewModel.openPdfUrl(privacyPolicyTitle, getString(R.string.privacy_policy_value))
                }
            )
            // Seven taps on the logo within 3 seconds of each other open the base URL dialog
            logoImage.setOnClickListener {
                logoImage.rootView?.findFocus()?.hideKeyboard()
                counter++
                if (counter == 7)
                {
                    // The positive action passes non-empty input to changeUrl and ignores empty
                    // input.
                    requireContext().inputDialog(
                        title = "Change Url",
                        positiveButton = "Change",
                        negativeButton = "Dimiss",
                        description = "Change base url for the app, Url must end with /",
                        positiveClickListener = {
                            if (it.length > 0) viewModel.changeUrl(it)
                        },
                        {},
                        true,
                        ""
                    )
                }
                dialogDimisser?.cancel()
                dialogDimisser = GlobalScope.launch(Dispatchers.Main) {
                    // Example: taps at 0s and 2s leave one job ending at 5s; a gap of over 3s lets
                    // it reset counter to 0.
                    delay(3000)
                    counter = 0
                }
            }
        }
    }
}
