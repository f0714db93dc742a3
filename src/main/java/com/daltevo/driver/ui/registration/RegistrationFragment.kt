/*
 * Runs a chat-style registration screen on the view model's behalf. Each state goes through
 * handleState, which shows the message list, the toolbar title, the action button and three
 * progress bars. Clicks, fragment results, permission outcomes, photo picks and KYC callbacks are
 * passed on to the view model. The view model's events come back through handleEvent, which asks
 * for permissions, starts KYC or opens the camera or gallery. On each resume the fragment reports
 * both permission states again.
 */
package com.daltevo.driver.ui.registration

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.driver.databinding.FragmentRegistrationBinding
import com.daltevo.driver.ui.registration.domain.KycInteractor
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoResult
import com.daltevo.util.adapter.AsyncListDifferAdapter
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.noAnimation
import com.daltevo.util.extensions.requireParcelableCompat
import com.daltevo.util.media.photo.PhotoPicker
import com.daltevo.util.permissions.CompatPermissionDelegate
import com.daltevo.util.permissions.PermissionDelegate
import com.daltevo.util.permissions.SinglePermissionDelegate
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class RegistrationFragment :
        Hilt_RegistrationFragment<RegistrationState>(com.daltevo.driver.R.layout.fragment_registration) {

    override val viewModel: RegistrationViewModel by viewModels()
    val viewBinding: FragmentRegistrationBinding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Each delegate draws one kind of chat item, and the click callbacks send the tapped item or
     * tutorial tap to the view model.
     */
    private val adapter = AsyncListDifferAdapter(
        dateDelegate(),
        textMessageInDelegate(onItemLongClick = { viewModel.onMessageInLongClick(it) }),
        textMessageOutDelegate(),
        imageMessageInDelegate(onImageClick = { viewModel.onMessageInClick(it) }),
        imageMessageOutDelegate(onImageClick = { viewModel.onMessageOutClick(it) }),
        instructionMessageDelegate(),
        tutorialMessageInDelegate(onImageClick = { viewModel.onTutorialClick() }),
        typingDelegate()
    ).apply {
        // Keep the newest message in view.
        registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // This scrolls to the adapter's last position, not to the inserted range, so
                    // the newest message stays in view. For example, 3 items added to a list of 10
                    // give itemCount 13 and a scroll to position 12. The label this@apply is
                    // needed because the itemCount parameter has the same name and would shadow
                    // the adapter's count.
                    viewBinding.recyclerView.scrollToPosition(this@apply.itemCount - 1)
                }
            }
        )
    }

    /**
     * The rationale flag reaches the view model as the callback argument, so the view model
     * decides whether to explain the request or ask again.
     */
    private val notificationsPermission: PermissionDelegate = CompatPermissionDelegate.notificationsPermissionDelegate(
        fragment = this,
        onPermissionGranted = { viewModel.onNotificationsPermissionGrantedResult() },
        onShowRationale = { viewModel.onNotificationsRationaleResult(it) }
    )

    private val cameraPermission = SinglePermissionDelegate(
        fragment = this@RegistrationFragment,
        permission = Manifest.permission.CAMERA,
        onPermissionGranted = { viewModel.onCameraPermissionGrantedResult() },
        onShowRationale = { viewModel.onCameraRationaleResult(it) }
    )

    @Inject
    lateinit var languageRepository: LanguageRepository

    private val kycInteractor by lazy {
        KycInteractor(
            onCurrentLanguageCode = { runBlocking { languageRepository.currentLanguage.first().code } },
            onKycResult = { viewModel.onKycSuccessResult() },
            onKycWarning = { warning -> viewModel.onKycWarningResult(warning) },
            onKycError = { error ->
                viewModel.onKycErrorResult(
                    error = error,
                    errorMessage = buildString {
                        // The text joins the error's own message, ". ", the localized KYC error
                        // string and a closing period, giving text like "Timeout. <localized
                        // text>.".
                        append(error.message)
                        append(". ")
                        append(getString(com.daltevo.core_ui.R.string.bot_message_kyc_error))
                        append('.')
                    }
                )
            }
        )
    }

    private val photoPicker: PhotoPicker =
        PhotoPicker(fragment = this@RegistrationFragment, onResult = { uri -> viewModel.onPickPhotoResult(uri) })

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // super handles general events first, and only RegistrationEvent subtypes are acted on
        // here.
        if (event is RegistrationEvent) {
            when (event) {
                RegistrationEvent.RequestNotificationsPermission -> notificationsPermission.requestPermission()
                RegistrationEvent.RequestCameraPermission -> cameraPermission.requestPermission()
                is RegistrationEvent.StartKyc -> {
                    // KYC starts only if the camera is already granted. Otherwise the event just
                    // asks for the permission, and the grant is reported to the view model through
                    // onCameraPermissionGrantedResult instead of starting KYC here.
                    if (cameraPermission.hasPermission()) {
                        kycInteractor.start(requireActivity(), event.referenceId)
                    } else {
                        cameraPermission.requestPermission()
                    }
                }

                is RegistrationEvent.SelectPhotoFromCamera -> photoPicker.launchCamera(event.uri)
                is RegistrationEvent.SelectPhotoFromGallery -> photoPicker.launchGallery()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both permissions are checked on every resume, so changes made while the fragment was
        // paused, such as in system settings, reach the view model.
        viewModel.onResumeResult(
            hasNotificationsPermission = notificationsPermission.hasPermission(),
            hasCameraPermission = cameraPermission.hasPermission()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each selection screen sends its result under its own request key, with the payload under
        // "result". Each listener reads a different Parcelable type for its key.
        setFragmentResultListener("select_item") { _, bundle ->
            viewModel.onSelectItemResult(
                result = bundle.requireParcelableCompat(key = "result", SelectItemResult::class.java)
            )
        }
        setFragmentResultListener("select_input") { _, bundle ->
            viewModel.onSelectInputResult(
                result = bundle.requireParcelableCompat(key = "result", SelectInputResult::class.java)
            )
        }
        setFragmentResultListener("select_date") { _, bundle ->
            viewModel.onSelectDateResult(
                result = bundle.requireParcelableCompat(key = "result", SelectDateResult::class.java)
            )
        }
        setFragmentResultListener("select_photo") { _, bundle ->
            viewModel.onSelectPhotoResult(
                result = bundle.requireParcelableCompat(key = "result", SelectPhotoResult::class.java)
            )
        }

        // The adapter is a fragment field that lives longer than the view, so it is attached here
        // and detached in onDestroyView.
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.noAnimation()

        viewBinding.actionButton.setOnClickListener {
            // Any open keyboard is hidden through the focused view before the click reaches the
            // view model. findFocus may return null when nothing is focused, and then nothing is
            // hidden.
            viewBinding.actionButton.rootView?.findFocus()?.hideKeyboard()
            viewModel.onActionClick()
        }
        viewBinding.galleryButton.setOnClickListener {
            viewBinding.galleryButton.rootView?.findFocus()?.hideKeyboard()
            viewModel.onGalleryClick()
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super keeps the old RecyclerView from holding on to the
        // adapter that the fragment still keeps.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun handleState(state: RegistrationState) {
        adapter.setItems(state.messages)
        // A null block leaves the title that was shown before.
        state.block?.let { block -> viewBinding.toolbar.setTitle(block.titleResId) }
        // If actionExtra or its action is null, the button text and gallery visibility stay as the
        // last state set them.
        state.actionExtra?.action?.let { action ->
            viewBinding.actionButton.setText(action.actionResId)
            when (action.type) {
                // The gallery button is shown only for SELECT_PHOTO actions and hidden for every
                // other action type.
                ActionId.ActionType.SELECT_PHOTO -> viewBinding.galleryButton.isVisible = true
                else -> viewBinding.galleryButton.isVisible = false
            }
        }
        // All three progress bars are updated on every state, whether or not their values changed.
        viewBinding.progressIndicatorRegistration.setProgress(state.registrationProgress)
        viewBinding.progressIndicatorDriverLicense.setProgress(state.driverLicenseProgress)
        viewBinding.progressIndicatorCarInformation.setProgress(state.carInformationProgress)
    }
}
