/*
 * Shows a bottom-sheet menu of avatar actions and reports the chosen one to whichever fragment
 * listens on REQUEST_KEY. Each of the three buttons follows the same order: hide the keyboard of
 * the focused view, post a fragment result whose RESULT_KEY entry is an AvatarMenuResult value,
 * then dismiss the sheet. The delete option is shown only when the navigation argument canDelete
 * is true.
 */
package com.daltevo.driver.ui.profile.avatar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.BottomSheetAvatarMenuBinding
import com.daltevo.util.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AvatarMenuBottomSheet : Hilt_AvatarMenuBottomSheet(R.layout.bottom_sheet_avatar_menu) {

    /**
     * Resolved lazily from the fragment arguments on first access; fromBundle throws if canDelete
     * is absent.
     */
    private val args: AvatarMenuBottomSheetArgs by navArgs()
    private val viewBinding by viewBinding(BottomSheetAvatarMenuBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            takePhotoButton.setOnClickListener {
                // Hide the keyboard of whichever view currently holds focus
                takePhotoButton.rootView?.findFocus()?.hideKeyboard()
                // The receiver reads the enum back from the bundle by RESULT_KEY, so both keys
                // must match on the listening side.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to AvatarMenuResult.TAKE_PHOTO)
                )
                dismiss()
            }

            selectPhotoButton.setOnClickListener {
                selectPhotoButton.rootView?.findFocus()?.hideKeyboard()
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to AvatarMenuResult.SELECT_PHOTO)
                )
                dismiss()
            }

            // A hidden button cannot be clicked, so DELETE_PHOTO is only ever sent when the caller
            // passed canDelete as true.
            deletePhotoButton.isVisible = args.canDelete
            deletePhotoButton.setOnClickListener {
                deletePhotoButton.rootView?.findFocus()?.hideKeyboard()
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to AvatarMenuResult.DELETE_PHOTO)
                )
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The listening fragment must register with this same key to receive any of the three
         * results.
         */
        const val REQUEST_KEY = "avatar_menu"
        const val RESULT_KEY = "result"
    }
}
