/*
 * Shows a photo and returns the user's choice to the screen that opened it. The view model drives
 * both directions: each new state reloads the image from its uri, and the Done button asks the
 * view model, which answers with a Result event. That event is posted as a fragment result under
 * REQUEST_KEY with RESULT_KEY, then the fragment pops back. Cancel pops back without setting any
 * result.
 */
package com.daltevo.driver.ui.registration.select.photo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentSelectPhotoBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.load
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPhotoFragment : Hilt_SelectPhotoFragment<SelectPhotoState>(R.layout.fragment_select_photo) {

    override val viewModel: SelectPhotoViewModel by viewModels()
    private val viewBinding: FragmentSelectPhotoBinding by viewBinding(FragmentSelectPhotoBinding::bind)

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // The as? cast yields null for events from other sources, so they fall into else after the
        // base class has handled them.
        when (val photoEvent = event as? SelectPhotoEvent) {
            is SelectPhotoEvent.Result -> {
                // The result is set before leaving the screen, so a listener registered under
                // REQUEST_KEY receives it.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to photoEvent.result))
                navigateBack()
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            cancelButton.setOnClickListener {
                // If no view has focus, findFocus returns null and no keyboard hiding happens.
                cancelButton.rootView?.findFocus()?.hideKeyboard()
                navigateBack()
            }
            doneButton.setOnClickListener {
                doneButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onDoneClick()
            }
        }
    }

    override fun handleState(state: SelectPhotoState) {
        with(viewBinding) {
            imageView.load(state.uri)
        }
    }

    companion object {
        const val REQUEST_KEY = "select_photo"
        const val RESULT_KEY = "result"
    }
}
