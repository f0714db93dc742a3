/*
 * Records short video proofs for the active verification service with CameraX, then uploads them
 * through the shared main view model. A non-null value from the consent-dialog observer calls
 * showRecordingLayout, which fills in the screen texts and calls videoRecordingConfiguration to
 * bind the back camera. The capture button starts a recording capped by a 10-second countdown.
 * onVideoFinalized stops it and base64-encodes the file into the slot chosen by currentSide, and
 * the Finalize event opens previewVideo. From the preview, the submit button either switches to
 * BACK_SIDE for a second recording or builds the request with makeJsonObject and starts the
 * upload.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.BottomSheetInstructionsBinding
import app.databinding.CaptureBindingBase
import app.support.SocketIOManager
import app.support.ServiceCheck
import app.support.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.VideoRecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Used only as the log tag for SPUtils.printLog calls.
 */
private val TAG = VideoRecordFragment::class.java.simpleName

class VideoRecordFragment : Fragment() {

    /**
     * Scoped to the activity, so current service, translations, selected type, auth token and
     * dialog flags are shared with the other screens of the flow.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Activity-scoped as well; here it is used only for videoToBase64.
     */
    private val viewModel: VideoRecordViewModel by lazy {
        ViewModelProvider(requireActivity())[VideoRecordViewModel::class.java]
    }
    /**
     * These four lateinit values are assigned in videoRecordingConfiguration; the capture click
     * checks ::videoCapture.isInitialized before using them.
     */
    private lateinit var qualitySelector: QualitySelector
    private lateinit var videoCapture: VideoCapture<Recorder>
    private lateinit var cameraSelector: CameraSelector
    private lateinit var preview: Preview
    /**
     * Assigned in the camera-provider listener; onVideoFinalized reads it only when
     * currentRecording is set, which requires an earlier binding.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var instructionTopHeading: TextView
    /**
     * Inflated lazily without a parent; onCreateView returns this same binding's root.
     */
    private val autoCaptureBinding: CaptureBindingBase by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_video_record, null, false
        )
    }

    /**
     * Holds "FRONT_SIDE" or "BACK_SIDE"; it chooses which encoded string onVideoFinalized fills
     * and which heading SPUtils sets for document services.
     */
    var currentSide = "FRONT_SIDE"
    /**
     * "" means nothing is recorded for that side. The first string becomes "proof" and the second
     * "additional_proof", and the submit click treats an empty second string as a back side still
     * owed.
     */
    private var encodedBase64String = ""
    private var encodedBase64StringSide2 = ""
    /**
     * Switches the capture button between start and stop; reset by onVideoFinalized and when the
     * temp file cannot be created.
     */
    private var isRecordingStarted = false
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: BottomSheetInstructionsBinding
    var camera: Camera? = null
    lateinit var bottomSheetView: View

    /**
     * Points at the sheet's close icon; the sheet's cancel listener clicks it so cancelling closes
     * the sheet the same way.
     */
    var cross: ImageView? = null
    var flipHandler: Handler? = null
    var lastTrigger: Boolean? = null
    private lateinit var firstFaceImage: ImageView
    private lateinit var secondFaceImage: ImageView
    private lateinit var thirdFaceImage: ImageView
    private lateinit var firstFaceInstruction: TextView
    private lateinit var secondFaceInstruction: TextView
    private lateinit var thirdFaceInstruction: TextView


    /**
     * Temp mp4 in the cache dir, created anew by each startRecording; onVideoFinalized encodes
     * whatever file it last pointed to.
     */
    var videoFile: File? = null
    /**
     * Path of videoFile, captured when recording starts and handed to previewVideo on the Finalize
     * event.
     */
    private var storagePath = ""
    private var currentRecording: Recording? = null
    /**
     * Created on the first recording and reused by every later one through the elvis in
     * startRecording.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True for every service except face and consent; the submit click also needs the selected
     * type flagged in backSideProofsRequired.
     */
    private fun checkBackSideRequired(): Boolean {
        // Check requirements for the current service
        return !ServiceCheck.isCurrentService(
            mainViewModel,
            "face"
        ) && !ServiceCheck.isCurrentService(mainViewModel, "consent")
    }

    /**
     * Enabled from construction. On the back side, or while the loader is shown, it asks for the
     * exit dialog; otherwise the previous destination's label decides.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // This callback is registered against the view lifecycle. The isAdded check guards
            // calls made while the fragment is not added.
            if (isAdded) {
                if (currentSide == "BACK_SIDE") {
                    mainViewModel.showExitDialog.postValue(true)
                } else if (mainViewModel.showLoader.value == true) {

                    mainViewModel.showExitDialog.postValue(true)
                } else {

                    // Both values read the same previous-entry label; the first serves only as the
                    // null check.
                    val currentBackStackEntry =
                        findNavController().previousBackStackEntry?.destination?.label
                    if (currentBackStackEntry != null) {
                        val previousBackStackEntry =
                            findNavController().previousBackStackEntry?.destination?.label
                        // Returning to any of these listed screens goes through the exit dialog
                        // instead of a plain pop.
                        if (previousBackStackEntry == "fragment_auto_capture"
                            || previousBackStackEntry == "fragment_proof_upload"
                            || previousBackStackEntry == "fragment_consent"
                            || previousBackStackEntry == "fragment_requirement"
                            || previousBackStackEntry == "fragment_ocr"
                            || previousBackStackEntry == "fragment_retry"
                        ) {
                            mainViewModel.showExitDialog.value = true
                        } else {
                            // Stops and encodes any running recording before leaving, so the
                            // camera is unbound and the timer cancelled.
                            onVideoFinalized()
                            findNavController().popBackStack()
                        }
                    } else {
                        // Handle the case when there is no previous fragment in the back stack
                        mainViewModel.showExitDialog.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Example for service "document": {"document": {proof, additional_proof if a back side exists,
     * country, selected_type, proof_upload_method}, proof_upload_method, initiated_source,
     * initiated_source_version, request_id, source}. For face only proof, the optional
     * additional_proof and proof_upload_method go in the inner object; consent adds selected_type
     * but no country.
     */
    private fun makeJsonObject(): JSONObject {
        val serviceJSON = JSONObject()
        serviceJSON.put(
            "proof",
            SPUtils.getFilePrefix("record") + encodedBase64String
        )
        if (encodedBase64StringSide2.isNotEmpty()) {
            serviceJSON.put(
                "additional_proof",
                SPUtils.getFilePrefix("record") + encodedBase64StringSide2
            )
        }

        if (!ServiceCheck.isCurrentService(
                mainViewModel,
                "consent"
            ) && !ServiceCheck.isCurrentService(
                mainViewModel,
                "face"
            )
        ) {
            serviceJSON.put("country", mainViewModel.selectedCountryCode)
        }
        if (!ServiceCheck.isCurrentService(
                mainViewModel, "face"
            )
        ) serviceJSON.put("selected_type", mainViewModel.orignalValueSelectedSupportedType)
        serviceJSON.put(
            "proof_upload_method", "Captured"
        )
        // Put the service JSON object into the request JSON object
        val requestJSON = JSONObject()
        // The inner object is keyed by the current service name; the !! throws if currentService
        // has no value.
        requestJSON.put(
            mainViewModel.currentService.value!!,
            serviceJSON
        )
        requestJSON.put(
            "proof_upload_method",
            "Captured"
        )
        requestJSON.put(
            "initiated_source",
            SPUtils.initiatedSdkType()
        )
        requestJSON.put(
            "initiated_source_version",
            SPUtils.initiatedSdkVersion()
        )
        requestJSON.put("request_id", mainViewModel.encryptedIDValue)
        requestJSON.put("source", "user")

        return requestJSON
    }


    /**
     * Builds the instruction sheet, registers back handling and wires every click. The camera is
     * not bound here but only when isConsentDialogPopup emits a non-null value.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SocketIOManager.socketActions.logScreen("VideoRecordScreen")
        autoCaptureBinding.colors = AppColors
        mainViewModel.hideHeaderAndFooter()

        if (isAdded) {
            bottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.instBottomSheet)

            bottomSheetBinding = BottomSheetInstructionsBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetBinding.viewModel = mainViewModel
            bottomSheetBinding.colors = AppColors
            bottomSheetView = bottomSheetBinding.root
            // Cancelling routes through the close icon's click, which dismisses the sheet and
            // clears sheetShowing.
            bottomSheetDialog.setOnCancelListener {
                cross?.performClick()
            }
            // Outside touches are ignored, so the sheet closes only by the icon, a back-cancel, or
            // the 4-second auto-dismiss in showRecordingLayout.
            bottomSheetDialog.setCanceledOnTouchOutside(false)

            instructionTopHeading = bottomSheetBinding.txtTitle
            cross = bottomSheetBinding.ivIcon
            firstFaceImage = bottomSheetBinding.ivFaceImageOne
            secondFaceImage = bottomSheetBinding.ivFaceImageTwo
            thirdFaceImage = bottomSheetBinding.ivFaceImageThree
            firstFaceInstruction = bottomSheetBinding.ivImageAgg4
            secondFaceInstruction = bottomSheetBinding.ivImageAgg3
            thirdFaceInstruction = bottomSheetBinding.ivImageAgg1
            cross?.setSafeClickListener(1000) {
                bottomSheetDialog.dismiss()
                autoCaptureBinding.sheetShowing = false
            }
            bottomSheetDialog.setOnShowListener {
                autoCaptureBinding.sheetShowing = true
            }
            bottomSheetDialog.setOnDismissListener {
                autoCaptureBinding.sheetShowing = false
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )
        autoCaptureBinding.viewModel = mainViewModel
        // distinctUntilChanged keeps a repeated value from rebinding the camera. Example: false
        // calls showRecordingLayout(false, true), so the sheet opens and closes after 4 s; true
        // sets up the layout without the sheet; null only dismisses the sheet.
        mainViewModel.isConsentDialogPopup.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                SPUtils.printLog(TAG, "sheet status$it")
                if (it != null) showRecordingLayout(false, !it)
                else if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
            }
        // The 2000 ms debounce spaces taps; the first tap starts and the next stops.
        // isRecordingStarted is checked again because startRecording clears it when no temp file
        // could be made, keeping the start icon.
        autoCaptureBinding.ivButtonCapture.setSafeClickListener(2000) {
            if (!::videoCapture.isInitialized) return@setSafeClickListener
            if (!isRecordingStarted) {
                isRecordingStarted = true
                startRecording()
                if (isRecordingStarted) autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_play)
            } else {
                // A manual stop; the Finalize event that follows calls onVideoFinalized again and
                // opens the preview.
                onVideoFinalized()
                autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_pause)

            }
        }

        // Toggle playback when the recorded video is touched
        autoCaptureBinding.videoView.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (autoCaptureBinding.videoView.isPlaying) {
                autoCaptureBinding.playVideo.visibility = View.VISIBLE
                autoCaptureBinding.playVideo.setImageResource(R.drawable.sp_ic_video_pause)
                autoCaptureBinding.playVideo.imageTintList = requireActivity().resources
                    .getColorStateList(R.color.image_background, requireActivity().theme)

                autoCaptureBinding.videoView.pause()
            } else {
                if (autoCaptureBinding.videoView.canPause()) {
                    autoCaptureBinding.playVideo.visibility = View.GONE
                    autoCaptureBinding.videoView.start()
                }
            }
            // Returning false leaves the touch unconsumed.
            false
        }
        autoCaptureBinding.captureButton.setSafeClickListener(1000) {
            // Example: service "document", a type that needs a back side, and an empty second
            // string switch to BACK_SIDE and rebind as a retake, with no delay and no sheet. Once
            // the back recording is encoded, the same click uploads.
            if (checkBackSideRequired() && mainViewModel.backSideProofsRequired[mainViewModel.orignalValueSelectedSupportedType] == true && encodedBase64StringSide2 == "") {
                currentSide = "BACK_SIDE"
                showRecordingLayout(true, true)
                showFlipAnimation()
            } else {
                // Playback is stopped before the loader covers the screen and the upload begins.
                if (autoCaptureBinding.videoView.isPlaying) {
                    autoCaptureBinding.videoView.stopPlayback()
                }

                mainViewModel.loadingTextAndIcon.postValue("SHOW_UPLOAD_LOADING")
                mainViewModel.showLoading(true)
                mainViewModel.uploadService(
                    mainViewModel.authToken,
                    makeJsonObject(),
                    mainViewModel.updatePercentage
                )
            }
        }
        // Works as a retake: it clears only the current side's encoding and rebinds the camera at
        // once.
        autoCaptureBinding.helpButton.setSafeClickListener(1000) {
            if (currentSide == "FRONT_SIDE") {
                encodedBase64String = ""
            } else if (currentSide == "BACK_SIDE") {
                encodedBase64StringSide2 = ""
            }
            showRecordingLayout(true, true)
        }
        autoCaptureBinding.ivHelp.setSafeClickListener(1000) {
            mainViewModel.showHelpDialog.postValue(true)
        }
        // No debounce, so each tap toggles the torch.
        autoCaptureBinding.ivButtonFlash.setSafeClickListener(0) {
            onFlashClicked()
        }

        autoCaptureBinding.ivGetHelp.setSafeClickListener(1000) {
            showInstructionsSheet()
        }

        return autoCaptureBinding.root
    }

    /**
     * Acts only with a flash unit. A null torch state counts as on, so a tap then turns the torch
     * off; an OFF state turns it on. The icon follows the requested state.
     */
    private fun onFlashClicked() {
        // The local copy lets the compiler smart-cast the mutable nullable property.
        val camera = camera
        if (camera != null && camera.cameraInfo != null && camera.cameraInfo.hasFlashUnit()) {
            val torchState =
                camera.cameraInfo.torchState.value

            if (torchState == null || torchState != TorchState.OFF) {
                camera.cameraControl.enableTorch(false)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_off_white)
            } else {
                camera.cameraControl.enableTorch(true)
                autoCaptureBinding.ivButtonFlash.setImageResource(R.drawable.sp_ic_flash_on_white)
            }

        }
    }


    /**
     * Shows the flip animation and hides it 7000 ms later; the no-argument Handler posts to the
     * calling thread's looper, which is the main thread here.
     */
    private fun showFlipAnimation() {
        flipHandler = Handler()
        autoCaptureBinding.flipAnimation.visibility = View.VISIBLE
        autoCaptureBinding.flipAnimation.playAnimation()
        if (flipHandler != null) {
            flipHandler!!.postDelayed({
                autoCaptureBinding.flipAnimation.visibility =
                    View.GONE
            }, 7000)
        }
    }

    /**
     * Guards against calling show on a sheet already on screen.
     */
    private fun showInstructionsSheet() {
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Rebinds the camera, after 1 s on first entry or at once on a retake. It resets the sheet's
     * section flags and fills texts per service; a service outside the listed ones gets no texts.
     * The sheet appears only for a first entry that asks for instructions.
     */
    private fun showRecordingLayout(isRetake: Boolean, showInstructions: Boolean) {
        SocketIOManager.socketActions.sendDetailedLog("SPMOB27", "Camera Screen")
        // lifecycleScope belongs to the fragment, not its view, so this coroutine lives until the
        // fragment is destroyed.
        lifecycleScope.launch {
            if (!isRetake) {
                delay(1000)
            }
            videoRecordingConfiguration()
        }
        // Re-enabled because the countdown disables it during the final second.
        autoCaptureBinding.ivButtonCapture.isEnabled = true
        // All three are cleared first so each branch below turns on only its own section.
        bottomSheetBinding.frontVisible = false
        bottomSheetBinding.faceVisible = false
        bottomSheetBinding.backVisible = false
        mainViewModel.hideHeaderAndFooter()
        when (mainViewModel.currentService.value) {
            "face" -> {
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "1224", autoCaptureBinding.tvModel
                )
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2789", autoCaptureBinding.titleText
                )
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2781", autoCaptureBinding.descriptionText
                )
                bottomSheetBinding.faceVisible = true
                // The heading is a bold phrase with its first letter titlecased, followed by a
                // second translated phrase.
                instructionTopHeading.text = HtmlCompat.fromHtml(
                    "<b>${SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "11")
                        .replaceFirstChar { it.titlecase() }}</b> ${SPUtils.fetchPhraseAgainstID(
                        mainViewModel.translations, "1336"
                    )}",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2963", firstFaceInstruction
                )
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2964", secondFaceInstruction
                )
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2965", thirdFaceInstruction
                )
            }

            "consent" -> {
                bottomSheetBinding.faceVisible = true
                instructionTopHeading.text = HtmlCompat.fromHtml(
                    "<b>${SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "15")
                        .replaceFirstChar { it.titlecase() }}</b> ${SPUtils.fetchPhraseAgainstID(
                        mainViewModel.translations, "1336"
                    )}",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                firstFaceImage.setBackgroundResource(R.drawable.sp_image_consent)
                secondFaceImage.setBackgroundResource(R.drawable.consent_avoid_galare_on_document)
                thirdFaceImage.setBackgroundResource(R.drawable.sp_image_consent_avoid_cropped)

                var translatedText: String
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2797", firstFaceInstruction
                )

                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "243", secondFaceInstruction
                )
                // The selected supported type replaces the "{0}" placeholder in the fetched
                // phrase.
                thirdFaceInstruction.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "327").replace("{0}",mainViewModel.selectedSupportedType)

                TranslatedTextBinder.setTranslatedText(
                    mainViewModel,
                    "1675",
                    autoCaptureBinding.titleText
                )
                val consentData =
                    mainViewModel.apiDataResponseModel.data?.pendingSteps?.consentView?.dataToShow
                val consentViewData =
                    mainViewModel.apiDataResponseModel.data?.pendingSteps?.consentView
                // Exactly "0" uses phrase 1230; any other value uses phrase 680 with the selected
                // type in place of "{0}". Both append ": " and dataToShow.
                if (consentViewData?.withFace.equals("0")) {
                    translatedText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1230") + ": ${consentData}"
                    autoCaptureBinding.tvModel.text = translatedText
                } else {
                    translatedText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "680")
                        .replace("{0}", mainViewModel.selectedSupportedType)
                    translatedText += ": ${consentData}"
                    autoCaptureBinding.tvModel.text = translatedText
                }

            }

            "document", "document_two", "address" -> {
                // Sets the heading for the front or back side from currentSide.
                SPUtils.setHeadingForDocumentSide(
                    currentSide,
                    mainViewModel,
                    autoCaptureBinding.tvModel
                )
                // Address uses the sheet's back section; document and document_two use the front
                // section.
                if (ServiceCheck.isCurrentService(mainViewModel, "address")) {
                    bottomSheetBinding.backVisible = true
                    instructionTopHeading.text = HtmlCompat.fromHtml(
                        "<b>${SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "14")
                            .replaceFirstChar { it.titlecase() }}</b> ${SPUtils.fetchPhraseAgainstID(
                            mainViewModel.translations, "1336"
                        )}",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    TranslatedTextBinder.setTranslatedText(
                        mainViewModel,
                        "2787",
                        autoCaptureBinding.titleText
                    )
                } else {
                    bottomSheetBinding.frontVisible = true
                    instructionTopHeading.text = HtmlCompat.fromHtml(
                        "<b>${SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "12")
                            .replaceFirstChar { it.titlecase() }}</b> ${SPUtils.fetchPhraseAgainstID(
                            mainViewModel.translations, "1336"
                        )}",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    TranslatedTextBinder.setTranslatedText(
                        mainViewModel,
                        "2785",
                        autoCaptureBinding.titleText
                    )

                }
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel, "2782", autoCaptureBinding.descriptionText
                )
            }
        }

        // The sheet closes after 4000 ms even if the user closed and reopened it meanwhile.
        if (showInstructions && !isRetake) {
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
            lifecycleScope.launch {
                delay(4000)
                bottomSheetDialog.dismiss()
            }
        }
        autoCaptureBinding.helpVisible = true
    }


    /**
     * Writes into a fresh cache-dir temp file and delivers recording events on the main executor.
     * It also starts the 10-second countdown, which finalizes the recording when it runs out.
     */
    @SuppressLint("RestrictedApi", "UseKtx")
    private fun startRecording() {
        val timestamp = System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, timestamp)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        val cacheDir = requireContext().cacheDir

        try {
            // On failure the flag is reset so the capture click keeps the start icon and no
            // recording begins.
            videoFile = File.createTempFile("sp_recording", ".mp4", cacheDir)
        } catch (e: IOException) {
            e.printStackTrace()
            isRecordingStarted = false
            return
        }

        storagePath = videoFile!!.path
        val outputOptions =
            FileOutputOptions.Builder(videoFile!!)
                .build()
        // No audio is enabled on the pending recording, so the file holds video only.
        val recording = videoCapture.output.prepareRecording(requireActivity(), outputOptions)
            .start(
                ContextCompat.getMainExecutor(requireContext())
            ) { videoRecordEvent ->
                when (videoRecordEvent) {
                    is VideoRecordEvent.Start -> {
                        SPUtils.printLog(TAG, "video start")
                    }

                    is VideoRecordEvent.Finalize -> {
                        // Fires after any stop (button, timer, back press or teardown); the file
                        // is encoded again and then previewed.
                        onVideoFinalized()
                        previewVideo(storagePath)

                    }

                    is VideoRecordEvent.Pause -> {
                        SPUtils.printLog(TAG, "video pause")
                    }

                    is VideoRecordEvent.Status -> {

                    }

                    is VideoRecordEvent.Resume -> {
                        SPUtils.printLog(TAG, "video resume")
                    }

                }
            }
        currentRecording = recording
        autoCaptureBinding.tvTimer.visibility = View.VISIBLE
        (countDownTimer ?: object : CountDownTimer(10000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val t: Long = (millisUntilFinished / 1000) + 1
                if (t < 10) autoCaptureBinding.tvTimer.text = "00:0${t}"
                else autoCaptureBinding.tvTimer.text = "00:${t}"
                if (t < 2) {
                    autoCaptureBinding.ivButtonCapture.isEnabled = false
                }
                SPUtils.printLog(TAG, t.toString())
            }

            // At 10 seconds the recording is stopped without a tap.
            override fun onFinish() {
                onVideoFinalized()
            }
        }.apply {
            countDownTimer = this
        }).start()


    }

    /**
     * Called from the capture button, the timer, the Finalize event, back press and both teardown
     * callbacks. It stops the recording and unbinds the camera, which blanks the preview until the
     * next rebind. It then hides and cancels the timer and encodes the last file into the current
     * side's slot.
     */
    fun onVideoFinalized() {
        try {
            currentRecording?.let {
                it.stop()
                cameraProvider.unbindAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        autoCaptureBinding.tvTimer.visibility = View.GONE
        countDownTimer?.cancel()

        // If no file was created, nothing is encoded, and a file that can't be read gives "", as
        // nothing recorded. If currentSide is neither "FRONT_SIDE" nor "BACK_SIDE", the encoding
        // is discarded.
        videoFile?.let {
            if (currentSide == "FRONT_SIDE") encodedBase64String =
                viewModel.videoToBase64(it) ?: ""
            else if (currentSide == "BACK_SIDE") encodedBase64StringSide2 =
                viewModel.videoToBase64(it) ?: ""
        }
        isRecordingStarted = false
    }

    /**
     * Builds a new recorder and VideoCapture on each call. videoCapture is assigned at once while
     * binding waits for the provider, so a tap can start a recording before the camera is bound.
     */
    private fun videoRecordingConfiguration() {
        autoCaptureBinding.flipVisible = false
        autoCaptureBinding.videoView.stopPlayback()
        // HD is tried first and SD is the fallback.
        qualitySelector = QualitySelector.fromOrderedList(
            listOf(Quality.HD, Quality.SD)
        )

        val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
        videoCapture = VideoCapture.withOutput(recorder)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // Preview
            preview = Preview.Builder().build().apply {
                setSurfaceProvider(autoCaptureBinding.previewView.surfaceProvider)
            }
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Releases the previous use cases before the new recorder and preview are bound.
            cameraProvider.unbindAll()
            // Bound to the fragment's own lifecycle; the returned Camera is what onFlashClicked
            // controls.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, videoCapture, preview
            )

        }, ContextCompat.getMainExecutor(requireContext()))

    }

    /**
     * Plays the recorded file in the VideoView, restores header and footer, hides help and shows
     * the flip controls. Nothing happens once the fragment is detached.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun previewVideo(path: String) {
        if (isAdded) {
            autoCaptureBinding.ivButtonCapture.setBackgroundResource(R.drawable.sp_ic_video_pause)
            mainViewModel.showHeaderAndFooter()
            try {
                // Set the preview source
                autoCaptureBinding.videoView.setVideoPath(path)
                // With false, the video surface stays behind the window, so overlay views such as
                // the play icon remain visible.
                autoCaptureBinding.videoView.setZOrderOnTop(false)
                autoCaptureBinding.videoView.start()
                autoCaptureBinding.playVideo.visibility = View.GONE
                // At the end of playback the play overlay comes back so the next touch can restart
                // it.
                autoCaptureBinding.videoView.setOnCompletionListener {
                    autoCaptureBinding.playVideo.visibility = View.VISIBLE
                }
                autoCaptureBinding.helpVisible = false
                autoCaptureBinding.flipVisible = true
                SocketIOManager.socketActions.sendDetailedLog("SPMOB34", "Preview Screen")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Repeats the teardown of onDestroyView; a recording still set is stopped again and
     * re-encoded.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        onVideoFinalized()
    }

    /**
     * Runs before onDestroy when the view goes away; it closes the sheet and finalizes any
     * recording.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        onVideoFinalized()
    }

}
