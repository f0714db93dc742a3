/*
 * Shows a picture from the state's URI in a crop view and returns the cropped bitmap to the screen
 * that opened it. Done asks the view model, then starts an async crop whose completion callback
 * also goes to the view model. When a Result event arrives, its bitmap is posted as a fragment
 * result under REQUEST_KEY/RESULT_KEY, and the fragment navigates back. Cancel navigates back
 * without setting any result.
 */
package com.daltevo.core_ui.ui.crop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.FragmentPhotoCropBinding
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PhotoCropFragment : Hilt_PhotoCropFragment<PhotoCropState>(R.layout.fragment_photo_crop) {
    override val viewModel: PhotoCropViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentPhotoCropBinding::bind)

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        if (event is PhotoCropEvent.Result) {
            // The result is set before leaving, so the caller listening on REQUEST_KEY reads the
            // bitmap under RESULT_KEY.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to event.bitmap))
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment does not use the crop result directly; the bitmap comes back only through a
        // Result event in handleEvent.
        cropImage.setOnCropImageCompleteListener { _, result -> viewModel.onCropImageComplete(result) }
        cancelButton.setOnClickListener {
            it.rootView?.findFocus()?.hideKeyboard()
            navigateBack()
        }
        doneButton.setOnClickListener {
            it.rootView?.findFocus()?.hideKeyboard()
            viewModel.onDoneClick()
            // Crops in the background at the highest compression quality, 100; the outcome arrives
            // in the listener set above.
            cropImage.croppedImageAsync(saveCompressQuality = 100)
        }
    }

    override fun handleState(state: PhotoCropState) = with(viewBinding) {
        // Each state passed in reloads the image from its URI, which resets the crop view.
        cropImage.setImageUriAsync(state.uri)
    }

    companion object {
        const val REQUEST_KEY = "crop_photo"
        const val RESULT_KEY = "result"
    }
}
