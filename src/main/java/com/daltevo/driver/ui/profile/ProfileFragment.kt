/*
 * Renders the driver profile screen, drawing each ProfileState into the bound views and passing
 * every click, picked photo and fragment result on to ProfileViewModel. Photo selection runs in a
 * loop: the view model emits a camera or gallery event, PhotoPicker launches it, and the chosen
 * uri goes back to onPickPhotoResult. Avatar menu choices and cropped bitmaps come back through
 * fragment results keyed "avatar_menu" and "crop_photo", each holding its value under "result".
 * Every overridden handler calls super first, so the base fragment's handling runs before the
 * profile-specific view changes.
 */
package com.daltevo.driver.ui.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core_ui.R
import com.daltevo.core_ui.dialog.dialog
import com.daltevo.driver.databinding.FragmentProfileBinding
import com.daltevo.driver.ui.profile.avatar.AvatarMenuResult
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.requireParcelableCompat
import com.daltevo.util.extensions.requireSerializableCompat
import com.daltevo.util.media.photo.PhotoPicker
import com.daltevo.util.state.ActionState
import com.daltevo.util.state.LoadingState
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileState>(com.daltevo.driver.R.layout.fragment_profile) {
    override val viewModel: ProfileViewModel by viewModels()

    private val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Built with this fragment when it is constructed, and its callback sends whatever uri the
     * camera or gallery returns straight to the view model.
     */
    private val photoPicker = PhotoPicker(this) { uri ->
        viewModel.onPickPhotoResult(uri)
    }

    override fun handleActionState(state: ActionState) {
        super.handleActionState(state)
        // The avatar spinner follows the action state, so it shows only while an action such as an
        // avatar change is loading.
        viewBinding.avatarProgress.visibility = if (state.loading) View.VISIBLE else View.GONE
    }

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // Only the two photo events are handled here; any other event is left to the base class
        // through the super call above.
        when (event) {
            is ProfileEvent.SelectPhotoFromCamera -> photoPicker.launchCamera(event.uri)
            is ProfileEvent.SelectPhotoFromGallery -> photoPicker.launchGallery()
            else -> {}
        }
    }

    override fun handleLoadingState(state: LoadingState) {
        super.handleLoadingState(state)
        // INVISIBLE rather than GONE keeps the avatar's space in the layout while loading or after
        // an error, so the content below does not shift.
        viewBinding.avatarButton.visibility = if (!state.loading && state.error == null) View.VISIBLE else View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are registered in onViewCreated, so they are in place before the avatar
        // menu or crop screen posts its result.
        setFragmentResultListener("avatar_menu") { _, bundle ->
            val result = bundle.requireSerializableCompat("result", AvatarMenuResult::class.java)
            viewModel.onAvatarMenuResult(result)
        }

        setFragmentResultListener("crop_photo") { _, bundle ->
            val result = bundle.requireParcelableCompat("result", Bitmap::class.java)
            viewModel.onPhotoCropResult(result)
        }

        with(viewBinding) {
            avatarButton.setOnClickListener {
                // Each click handler first hides the keyboard for whichever view has focus, then
                // calls the view model.
                avatarButton.rootView?.findFocus()?.hideKeyboard()
                viewModel.onAvatarClick()
            }
            balanceMenu.setOnClickListener {
                balanceMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onBalanceClick()
            }
            vendorMenu.setOnClickListener {
                vendorMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onVendorsClick()
            }
            licenseMenu.setOnClickListener {
                licenseMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLicenseClick()
            }
            appVersion.text = viewModel.appVersion
            idButton.setOnClickListener {
                idButton.rootView?.findFocus()?.hideKeyboard()
                // The label and the copied message are resolved from resources here and passed to
                // the view model as plain strings.
                viewModel.onCopyDaltevoId(
                    getString(R.string.label_id),
                    getString(R.string.copied),
                )
            }
            carMenu.setOnClickListener {
                carMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onCarClick()
            }
            supportMenu.setOnClickListener {
                supportMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onSupportClick()
            }
            languageMenu.setOnClickListener {
                languageMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onLanguageClick()
            }
            inviteMenu.setOnClickListener {
                inviteMenu.rootView?.findFocus()?.hideKeyboard()
                viewModel.onInviteClick()
            }
            logoutButton.setOnClickListener {
                logoutButton.rootView?.findFocus()?.hideKeyboard()
                // Logout and account deletion go through a confirmation dialog, and the view model
                // is called only from the positive button.
                dialog(
                    titleResId = R.string.dialog_title_logout,
                    positiveButtonResId = R.string.logout,
                    positiveClickListener = { viewModel.onLogoutClick() },
                )
            }
            deleteButton.setOnClickListener {
                deleteButton.rootView?.findFocus()?.hideKeyboard()
                dialog(
                    titleResId = R.string.dialog_title_delete_account,
                    positiveButtonResId = R.string.delete,
                    descriptionResId = R.string.dialog_description_delete_account,
                    positiveClickListener = { viewModel.onDeleteClick() },
                )
            }
        }
    }

    override fun handleState(state: ProfileState) {
        with(viewBinding) {
            avatarButton.avatarUrl = state.avatarUrl
            nameLabel.text = state.fullName
            carLabel.text = state.fullCar
            // The text is always set, but the next line shows the button only when dalteVoId is
            // non-null; for id 42 the button reads "RGD-42".
            idButton.text = "RGD-" + state.dalteVoId
            idButton.visibility = if (state.dalteVoId != null) View.VISIBLE else View.GONE
        }
    }
}
