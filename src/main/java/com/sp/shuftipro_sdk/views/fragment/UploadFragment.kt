/*
 * Shows an upload screen where the user picks an image, PDF or video for the current verification
 * service, previews it and sends it base64-encoded through MainViewModel.uploadService.
 * openGallery launches a picker filtered by the service's mode. resultLauncher stores the URI,
 * stream and extension in UploadViewModel and hands off to loadAnyCase, which chooses previewImage
 * or previewVideo by extension. The previews check a size limit, encode the file into the front or
 * back slot according to viewModel.currentSide, and record that side's MIME type. The primary
 * button either switches to the back side or builds the request with makeJsonObject, while
 * uploadLayoutInstructions resets the view flags and texts whenever the side or selection starts
 * over.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.UploadViewModel
import app.databinding.FragmentProofUploadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.setSafeClickListener
import java.io.File
import java.io.IOException

class UploadFragment : Fragment() {
    /**
     * Activity-scoped, so it is shared with the other screens that set translations, the current
     * service, pending steps and loader state.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Fragment-scoped holder for the current side, the mode, the picked file's stream and
     * extension, and both encoded sides; it lasts only as long as this fragment instance.
     */
    val viewModel: UploadViewModel by lazy {
        ViewModelProvider(this)[UploadViewModel::class.java]
    }
    /**
     * Built once per fragment instance from layoutInflater, so it is first touched in
     * onCreateView, and the same root view is returned each time that method runs.
     */
    val uploadBinding: FragmentProofUploadBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_proof_upload, null, false
        )
    }

    /**
     * Each of these values is put on the picker intent as a "requestCode" extra in openGallery;
     * the result callback in resultLauncher branches on the returned data, not on them.
     */
    private val RESULT_LOAD_IMG = 200
    private val RESULT_LOAD_VIDEO = 265
    private val RESULT_LOAD_ANY = 266

    /**
     * Filled in onCreateView according to the current service and shown by setPreviewConfiguration
     * according to the mode; a service outside the listed branches leaves all three empty.
     */
    private var imageText = ""
    private var videoText = ""
    private var anyText = ""
    /**
     * Byte size reported by the content resolver for the last pick, 0 when unknown; the previews
     * use it whenever File.length() gives 0.
     */
    private var selectedFileLength = 0L
    /**
     * Extension recorded per side once a preview accepts the file, so makeJsonObject can prefix
     * each side correctly even though viewModel.mimetype holds only the latest pick.
     */
    private var frontMimetype: String? = null
    private var backMimetype: String? = null

    /**
     * Enabled from construction, so while registered it takes every back press on this screen
     * instead of the default navigation.
     */
    private val backPressCallBack: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAdded) {
                    when {
                        // An open zoom view takes priority: back closes it and stays on the
                        // screen.
                        uploadBinding.getShowRetry() == true -> {
                            hideZoomView()
                        }

                        // On the back side, or while the loader shows, back asks for exit
                        // confirmation instead of navigating away.
                        viewModel.currentSide == "BACK_SIDE" -> {
                            mainViewModel.showExitDialog.postValue(true)
                        }

                        mainViewModel.showLoader.value == true -> {
                            mainViewModel.showExitDialog.postValue(true)
                        }

                        else -> {
                            // Otherwise the choice depends on the label of the previous
                            // destination: each listed label shows the exit dialog, any other
                            // label pops back to it, and no previous entry at all posts the exit
                            // dialog.
                            if (findNavController().previousBackStackEntry?.destination?.label != null) {
                                if (findNavController().previousBackStackEntry?.destination?.label == "fragment_auto_capture") {
                                    mainViewModel.showExitDialog.value = true
                                } else if (findNavController().previousBackStackEntry?.destination?.label == "fragment_video_record") {
                                    mainViewModel.showExitDialog.value = true
                                } else if (findNavController().previousBackStackEntry?.destination?.label == "fragment_consent") {
                                    mainViewModel.showExitDialog.value = true
                                } else if (findNavController().previousBackStackEntry?.destination?.label == "fragment_requirement") {
                                    mainViewModel.showExitDialog.value = true
                                } else if (findNavController().previousBackStackEntry?.destination?.label == "fragment_ocr") {
                                    mainViewModel.showExitDialog.value = true
                                } else if (findNavController().previousBackStackEntry?.destination?.label == "fragment_retry") {
                                    mainViewModel.showExitDialog.value = true
                                } else {
                                    findNavController().popBackStack()
                                }
                            } else {
                                mainViewModel.showExitDialog.postValue(true)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Returns false for the face and consent services and true for every other service.
     */
    private fun checkBackSideRequired(): Boolean {
        // A true result alone does not demand a back side; the primary button also needs
        // backSideProofsRequired to be true for the selected type and side two to be still empty.
        return if (ServiceCheck.isCurrentService(
                mainViewModel, "face"
            )
        ) {
            false
        } else if (ServiceCheck.isCurrentService(mainViewModel, "consent")) {
            false
        } else {
            true
        }
    }

    /**
     * Reverses retrySubHeading's click: header and footer come back and showRetry becomes false,
     * which is the flag the back handler tests first.
     */
    private fun hideZoomView() {
        mainViewModel.showHeaderAndFooter()
        uploadBinding.setShowRetry(false)
    }


    // Handles the file picked from the gallery or document picker
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imageUri = result.data?.data
            // A cancelled pick or a result with no URI does nothing, so the previous selection and
            // encoded data remain.
            if (result.resultCode == Activity.RESULT_OK && imageUri != null) {
                val contentResolver = requireActivity().contentResolver
                viewModel.selectedImagePath = imageUri.toString()
                // The extension comes from the resolver's MIME type; a null or unmapped type
                // leaves mimetype null, which later falls to the unsupported-type branch.
                viewModel.mimetype = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(imageUri))
                // The old stream is closed before replacing it, so repeated picks do not keep
                // earlier streams open; this stream is the one previewImage later encodes.
                viewModel.imageStream?.close()
                viewModel.imageStream = contentResolver.openInputStream(imageUri)
                // The cursor is closed by use; a null cursor, an empty one or a null size column
                // all give 0.
                selectedFileLength = contentResolver.query(
                    imageUri, arrayOf(OpenableColumns.SIZE), null, null, null
                )?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
                } ?: 0L
                // Work starts on the IO dispatcher; loadAnyCase moves back to Main for every view
                // change and toast.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The File is used only for its name and its length(). File.length() returns 0
                    // when the path names nothing on disk, and then previewImage and previewVideo
                    // use the size the resolver reports. A null URI path becomes File(""),
                    // whose empty name falls through to the MIME type checks.
                    loadAnyCase(imageUri, File(imageUri.path.orEmpty()))
                }
            }
        }

    /**
     * Runs on the IO dispatcher and picks a preview by file name first and by the resolver's
     * extension second. For example, a path ending in "clip.MOV" splits to a last part "MOV",
     * matches ignoring case and is sent to previewVideo as "mov"; a path with no dot splits into
     * one part and falls through to the checks on viewModel.mimetype.
     */
    private suspend fun loadAnyCase(loadFile: Uri, correctFile: File) {
        // Names whose last part is mp4 or mov go straight to the video preview; any other name
        // falls through to the resolver's type below.
        val split = correctFile.name.split(".")
        if (split.size > 1 && (split.last().equals("mp4", true) || split.last().equals("mov", true))) {
            // Lowercased because previewVideo's when matches "mov" and "mp4" exactly.
            viewModel.mimetype = split.last().lowercase()
            // launch returns at once, so this branch does not wait for the preview, unlike the
            // withContext branches below.
            lifecycleScope.launch(Dispatchers.Main) {
                previewVideo(
                    correctFile, viewModel.selectedImagePath!!, loadFile
                )
            }
        } else {
            // Otherwise, the type comes from the resolver's MIME type mapped to an
            // extension in resultLauncher, so "image/png" arrives as "png". A null type matches
            // none of these checks and lands in the unsupported-type branch.
            if (viewModel.mimetype.equals("mov", true) || viewModel.mimetype.equals(
                    "mp4", true
                )
            ) {
                // withContext suspends this IO coroutine until the preview has finished on Main.
                withContext(Dispatchers.Main) {
                    previewVideo(
                        correctFile, viewModel.selectedImagePath!!, loadFile
                    )
                }
            } else if (viewModel.mimetype.equals("pdf", true)) {
                // The PDF is rendered into a bitmap by getBitmapFromUri on the IO thread; only
                // IOException is caught here, and it shows a toast on Main.
                try {
                    viewModel.selectedImage =
                        viewModel.getBitmapFromUri(loadFile, requireContext())
                    withContext(Dispatchers.Main) {
                        // previewImage accepts "pdf" in its when, so the rendered page is shown
                        // and the PDF stream is encoded.
                        previewImage(correctFile, viewModel.selectedImage!!)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            requireActivity(),
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } else if (viewModel.mimetype.equals("jpeg", true) || viewModel.mimetype.equals(
                    "jpg", true
                ) || viewModel.mimetype.equals("png", true)
            ) {
                // JPEG and PNG decoding runs in a new coroutine on Main; any exception from
                // opening, decoding or rotating ends in the same toast.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // A separate stream is opened for the orientation step, keeping
                        // viewModel.imageStream for the encoding in previewImage.
                        val imageStream = requireActivity().contentResolver.openInputStream(loadFile)
                        viewModel.selectedImage = MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver, loadFile
                        )
                        // modifyOrientation receives the decoded bitmap, the extra stream and the
                        // URI string, and its result replaces the selected bitmap that
                        // previewImage shows.
                        viewModel.selectedImage = viewModel.modifyOrientation(
                            viewModel.selectedImage, imageStream, viewModel.selectedImagePath
                        )
                        previewImage(correctFile, viewModel.selectedImage!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            requireActivity(),
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // For any other type the layout is reset to its pick state before the message is
                // shown.
                lifecycleScope.launch(Dispatchers.Main) {
                    uploadLayoutInstructions()
                    Toast.makeText(
                        requireActivity(),
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "3431"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Sets up the binding, the per-service texts, the click handlers and the back callback, then
     * returns the cached root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        SocketIOManager.setRequestStatus("UploadScreen")

        uploadBinding.setColors(AppColors)
        uploadBinding.setViewModel(mainViewModel)

        // Needs mainViewModel.currentService.value to be set, since uploadLayoutInstructions
        // dereferences it with !!.
        uploadLayoutInstructions()

        uploadBinding.secondaryButton.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "711")
        uploadBinding.primaryButton.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "22")
        uploadBinding.subtitleText.text = HtmlCompat.fromHtml(
            "<u>" + SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "79") + "</u>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Default title for every service; the face branch below sets a different phrase.
        TranslatedTextBinder.setTranslatedText(mainViewModel, "2782", uploadBinding.titleText)

        // "document" and "document_two" get the same phrases; consent's anyText has "{0}" replaced
        // by "Consent".
        when (mainViewModel.currentService.value) {
            "document_two" -> {
                imageText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2352")
                videoText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2785")
                anyText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2786")
            }

            "document" -> {
                imageText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2352")
                videoText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2785")
                anyText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2786")
            }

            "consent" -> {
                imageText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2353")
                videoText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1675")
                anyText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1412").replace(
                    "{0}", "consent".replaceFirstChar { it.titlecase() }
                )
            }

            "address" -> {
                imageText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2354")
                videoText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2787")
                anyText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2788")
            }

            "face" -> {
                TranslatedTextBinder.setTranslatedText(mainViewModel, "2781", uploadBinding.titleText)
                imageText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2351")
                videoText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2789")
                anyText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2790")
            }
        }

        uploadBinding.dottedRectangleContainer.setSafeClickListener(2000) {
            openGallery()
        }

        uploadBinding.secondaryButton.setSafeClickListener(2000) {
            openGallery()
        }

        uploadBinding.primaryButton.setSafeClickListener(2000) {
            // Example: a document whose selected type needs a back side, with side two still
            // empty, switches to BACK_SIDE and lays out the back instructions; once a back file
            // has been encoded, the next press uploads.
            if (checkBackSideRequired() && (mainViewModel.backSideProofsRequired[mainViewModel.orignalValueSelectedSupportedType] == true) && viewModel.encodedBase64ImageSide2 == "") {
                // From here on the previews write into encodedBase64ImageSide2 and backMimetype.
                viewModel.currentSide = "BACK_SIDE"
                uploadLayoutInstructions()
            } else {
                // Preview playback stops before the upload loader is shown.
                if (uploadBinding.videoView.isPlaying) {
                    uploadBinding.videoView.stopPlayback()
                }
                mainViewModel.loadingTextAndIcon.postValue("SHOW_UPLOAD_LOADING")
                mainViewModel.showLoading(true)
                // The request body comes from makeJsonObject at click time, so it carries whatever
                // both sides hold then.
                mainViewModel.uploadService(
                    mainViewModel.authToken,
                    makeJsonObject(),
                    mainViewModel.updatePercentage
                )
            }
        }

        // Opens the zoom view and hides header and footer; progressIndicator's click and the back
        // button close it through hideZoomView.
        uploadBinding.retrySubHeading.setSafeClickListener(1000) {
            uploadBinding.setShowRetry(true)
            mainViewModel.hideHeaderAndFooter()
        }

        uploadBinding.progressIndicator.setSafeClickListener(1000) {
            hideZoomView()
        }

        // The callback is tied to the fragment's view lifecycle, so it is removed when the view
        // is destroyed. handleOnBackPressed still checks isAdded.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )

        return uploadBinding.root
    }

    /**
     * Called on Main from loadAnyCase. The size falls back to the resolver's value when
     * File.length() is 0. For example, 5,242,880 bytes is 5120 KB and is accepted, while
     * 17,000,000 bytes is 16601 KB after integer division and is rejected with a toast.
     */
    fun previewImage(file: File, bitmap: Bitmap) {
        uploadBinding.ivPlayIcon.visibility = View.GONE
        // Checks viewModel.mimetype again; any value outside the four listed ends in a toast and
        // encodes nothing.
        when (viewModel.mimetype) {
            "jpeg", "jpg", "png", "pdf" -> {
                val fileSizeInKBs = (if (file.length() > 0) file.length() else selectedFileLength) / 1024
                if (fileSizeInKBs < 16000) {
                    SocketIOManager.logEvent("SPMOB34", "Preview Screen")
                    setPreviewConfiguration(true)

                    // The encoded data comes from the stream opened in resultLauncher, not from
                    // the bitmap argument, which is only displayed.
                    if (viewModel.currentSide == "FRONT_SIDE") {
                        viewModel.encodedBase64Image =
                            viewModel.convertFileToBase64(viewModel.imageStream)
                        frontMimetype = viewModel.mimetype
                    } else {
                        viewModel.encodedBase64ImageSide2 =
                            viewModel.convertFileToBase64(viewModel.imageStream)
                        backMimetype = viewModel.mimetype
                    }

                    // The small preview gets a rounded copy, while zoomControl gets the full
                    // bitmap for the zoom view.
                    uploadBinding.ivPreview.setImageBitmap(
                        SPUtils.getRoundedBitmap(
                            bitmap, 100f
                        )
                    )
                    // The zoom entry point is shown only for images; previewVideo hides it.
                    uploadBinding.retrySubHeading.setVisibility(View.VISIBLE)
                    uploadBinding.zoomControl.setImageBitmap(bitmap)
                } else {
                    Toast.makeText(
                        requireActivity(),
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1545"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                Toast.makeText(
                    requireActivity(),
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Same flow as previewImage with a 20000 KB limit. For example, 25,000,000 bytes is 24414 KB
     * and is rejected; the previous encoded value for that side remains.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun previewVideo(file: File, path: String, uri: Uri) {
        uploadBinding.retrySubHeading.setVisibility(View.GONE)
        try {
            when (viewModel.mimetype) {
                "mov", "mp4" -> {
                    val fileSizeInKBs = (if (file.length() > 0) file.length() else selectedFileLength) / 1024
                    if (fileSizeInKBs < 20000) {
                        setPreviewConfiguration(false)
                        uploadBinding.ivPlayIcon.visibility = View.GONE

                        if (viewModel.currentSide == "FRONT_SIDE") {
                            // The video is encoded by reading the URI through videoToBase64, not
                            // through viewModel.imageStream.
                            viewModel.encodedBase64Image =
                                viewModel.videoToBase64(uri, requireContext())
                            frontMimetype = viewModel.mimetype
                        } else {
                            viewModel.encodedBase64ImageSide2 =
                                viewModel.videoToBase64(uri, requireContext())
                            backMimetype = viewModel.mimetype
                        }

                        // path is the URI string stored by resultLauncher, parsed back into a URI
                        // for playback.
                        uploadBinding.videoView.setVideoURI(Uri.parse(path))
                        uploadBinding.videoView.requestFocus()
                        uploadBinding.videoView.setZOrderOnTop(false)
                        uploadBinding.videoView.start()

                        // A second player exists only to read the video's dimensions; it is
                        // released after preparing or on error.
                        val mediaPlayer = MediaPlayer()
                        mediaPlayer.setDataSource(requireActivity(), Uri.parse(path))
                        mediaPlayer.setOnErrorListener { failedPlayer, _, _ ->
                            failedPlayer.release()
                            true
                        }
                        mediaPlayer.setOnPreparedListener { preparedPlayer ->
                            // Access the video dimensions from the media player
                            val videoWidth = preparedPlayer.videoWidth.toFloat()
                            // Example: 1080 by 1920 is portrait and sets the height to 0; 1920 by
                            // 1080 keeps WRAP_CONTENT.
                            val videoHeight = preparedPlayer.videoHeight

                            // Determine if the video is portrait or landscape based on its aspect ratio
                            val isPortrait = videoWidth < videoHeight

                            val layoutParams = uploadBinding.videoView.layoutParams
                            layoutParams.height = if (isPortrait) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                            uploadBinding.videoView.layoutParams = layoutParams
                            // Playback starts again after the layout change.
                            uploadBinding.videoView.start()
                            mediaPlayer.release()
                        }
                        mediaPlayer.prepareAsync()

                        uploadBinding.ivPlayIcon.visibility = View.GONE

                        uploadBinding.videoView.setOnCompletionListener {
                            uploadBinding.ivPlayIcon.visibility = View.VISIBLE
                        }

                        // A touch while playing pauses and shows a tinted pause icon, and a touch
                        // while paused resumes; returning false leaves the event unconsumed.
                        uploadBinding.videoView.setOnTouchListener { _, event ->
                            if (uploadBinding.videoView.isPlaying) {
                                uploadBinding.ivPlayIcon.visibility = View.VISIBLE
                                uploadBinding.ivPlayIcon.setImageResource(R.drawable.sp_ic_video_pause)
                                uploadBinding.ivPlayIcon.imageTintList = requireActivity().resources.getColorStateList(R.color.image_background,requireActivity().theme)
                                uploadBinding.videoView.pause()
                            } else {
                                if (uploadBinding.videoView.canPause()) {
                                    uploadBinding.ivPlayIcon.visibility = View.GONE
                                    uploadBinding.videoView.start()
                                }
                            }
                            false
                        }

                        // Returning true marks the error as handled, so VideoView shows no error
                        // dialog of its own; the screen goes back to the pending state with a
                        // toast.
                        uploadBinding.videoView.setOnErrorListener { _, _, _ ->
                            uploadBinding.setIsPending(true)
                            Toast.makeText(
                                requireActivity(),
                                SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                                Toast.LENGTH_SHORT
                            ).show()
                            true
                        }

                        uploadBinding.ivPlayIcon.visibility = View.GONE
                    } else {
                        // Oversized video: nothing is encoded, and a video already loaded resumes
                        // playing.
                        if (uploadBinding.videoView.canPause()) {
                            uploadBinding.videoView.start()
                            uploadBinding.ivPlayIcon.visibility = View.GONE
                        }
                        Toast.makeText(
                            requireActivity(),
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "696"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> {
                    Toast.makeText(
                        requireActivity(),
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uploadBinding.setIsPending(true)
            Toast.makeText(
                requireActivity(),
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "698"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Chooses the heading by substring of the mode set in uploadLayoutInstructions, so
     * "image_only" picks imageText and "video_only" picks videoText; isUploaded is true for images
     * and false for videos.
     */
    fun setPreviewConfiguration(isUploaded: Boolean) {
        when {
            viewModel.mode.contains("image") -> {
                uploadBinding.retryHeading.text = imageText
            }

            viewModel.mode.contains("video") -> {
                uploadBinding.retryHeading.text = videoText
            }

            else -> {
                uploadBinding.retryHeading.text = anyText
            }
        }
        uploadBinding.setIsUploaded(isUploaded)
        uploadBinding.setIsPending(false)
        SocketIOManager.logEvent("SPMOB34", "Preview Screen")
    }

    /**
     * Returns the screen to the pick state: every flag is reset, then exactly one of guide,
     * upload-enabled or displayed is turned on for "image_only", "video_only" or "any"; any other
     * mode leaves all three off. It also stores the mode that setPreviewConfiguration and the tip
     * choice below read.
     */
    fun uploadLayoutInstructions() {
        uploadBinding.setShowGuide(false)
        uploadBinding.setIsUploadEnabled(false)
        uploadBinding.setIsDisplayed(false)
        uploadBinding.setIsUploaded(true)
        uploadBinding.setIsPending(true)
        uploadBinding.setShowRetry(false)

        // Stops any preview video, for example when the side switches or a pick is unsupported.
        uploadBinding.videoView.stopPlayback()

        val serviceLevelModeStatus = SPUtils.getServiceLevelModeStatus(
            mainViewModel.pendingSteps, mainViewModel.currentService.value!!
        )
        viewModel.mode = serviceLevelModeStatus

        when (serviceLevelModeStatus) {
            "image_only" -> {
                uploadBinding.setShowGuide(true)
            }

            "video_only" -> {
                uploadBinding.setIsUploadEnabled(true)
            }

            "any" -> {
                uploadBinding.setIsDisplayed(true)
            }
        }

        // The translated name of the selected type replaces "{0}" or " {1}" in the phrases below.
        val getTranslationFromText = SPUtils.getTranslationFromText(
            mainViewModel.orignalValueSelectedSupportedType, mainViewModel.translations
        )

        val country = mainViewModel.selectedCountry

        val dataResponseModel = mainViewModel.apiDataResponseModel.data
        val data = dataResponseModel?.pendingSteps?.consentView?.dataToShow

        val imageTitle: String
        val instruction: String
        val footerText: String

        when (mainViewModel.currentService.value) {

            "consent" -> {
                imageTitle =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "636").replace("{0}", getTranslationFromText) + ": $data"
                instruction =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2529").replace("{0}", getTranslationFromText) + ": $data"
                footerText =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "655").replace("{0}", getTranslationFromText) + ": $data"
            }

            "face" -> {
                imageTitle = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1243")
                instruction = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1410")
                footerText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1244")
            }

            else -> {
                // The front side shows a static picture; the back side hides it and plays the
                // animation with a hardware layer.
                if (viewModel.currentSide == "FRONT_SIDE") {
                    uploadBinding.ivDocFront.setImageResource(R.drawable.sp_upload_doc_front)
                } else {
                    uploadBinding.ivDocFront.visibility = View.GONE
                    uploadBinding.animationView.visibility = View.VISIBLE
                    uploadBinding.animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    uploadBinding.animationView.playAnimation()
                }

                when {
                    viewModel.currentSide == "FRONT_SIDE" -> {
                        // Passports use their own front phrases; every other type uses the general
                        // ones.
                        when (SPUtils.getSelectedType(
                            mainViewModel.pendingSteps, mainViewModel.currentService.value!!
                        )) {
                            "passport" -> {
                                // The " {1}" pattern includes its leading space, so that space is
                                // replaced along with the placeholder.
                                imageTitle =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1417").replace("{0}", country).replace(" {1}", getTranslationFromText)
                                instruction =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1425").replace("{0}", country).replace(" {1}", getTranslationFromText)
                                footerText =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1422").replace("{0}", country).replace(" {1}", getTranslationFromText)
                            }

                            else -> {
                                imageTitle =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1166").replace("{0}", country).replace(" {1}", getTranslationFromText)
                                instruction =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1391").replace("{0}", country).replace(" {1}", getTranslationFromText)
                                footerText =
                                    SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1176").replace("{0}", country).replace(" {1}", getTranslationFromText)
                            }
                        }
                    }

                    else -> {  //FOR BACK SIDE
                        // Any side other than "FRONT_SIDE" uses the back-side phrases.
                        imageTitle =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1167").replace("{0}", country).replace(" {1}", getTranslationFromText)
                        instruction =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1392").replace("{0}", country).replace(" {1}", getTranslationFromText)
                        footerText =
                            SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1177").replace("{0}", country).replace(" {1}", getTranslationFromText)
                    }
                }
            }
        }

        val title: String
        val tip: String
        val footertext: String
        // title and footertext are phrase IDs resolved by TranslatedTextBinder, while tip is
        // already text: image_only shows imageTitle, video_only shows footerText, and every other
        // mode shows instruction.
        when {
            viewModel.mode.contains("image_only") -> {
                title = "1450"
                tip = imageTitle
                footertext = "2976"
            }

            viewModel.mode.contains("video_only") -> {
                title = "1451"
                tip = footerText
                footertext = "1977"
            }

            else -> {
                title = "1655"
                tip = instruction
                footertext = "2977"
            }
        }

        TranslatedTextBinder.setTranslatedText(
            mainViewModel, title, uploadBinding.uploadDocInstruction
        )

        uploadBinding.instruction.text = tip

        TranslatedTextBinder.setTranslatedText(mainViewModel, footertext, uploadBinding.bottomInstructionText)
    }

    /**
     * Builds the upload request with the current service as key. Example for "document":
     * {"document": {"proof": prefix + base64, "country": code, "selected_type": type,
     * "proof_upload_method": "Uploaded", "auto_capture": "0"}, "proof_upload_method": "Uploaded",
     * "initiated_source": ..., "initiated_source_version": ..., "request_id": ..., "source":
     * "user"}.
     */
    private fun makeJsonObject(): JSONObject {
        val serviceObject = JSONObject()
        val rootObject = JSONObject()

        // The front prefix comes from frontMimetype, falling back to viewModel.mimetype; the !!
        // throws if both are null.
        serviceObject.put(
            "proof",
            SPUtils.getFilePrefix((frontMimetype ?: viewModel.mimetype)!!) + viewModel.encodedBase64Image
        )

        // Back-side fields are added only when side two is non-empty. They use the back side's
        // own mimetype prefix.
        if (viewModel.encodedBase64ImageSide2 != null && viewModel.encodedBase64ImageSide2!!.isNotEmpty()) {
            serviceObject.put("additional_auto_capture", "0")
            serviceObject.put(
                "additional_proof",
                SPUtils.getFilePrefix((backMimetype ?: viewModel.mimetype)!!) + viewModel.encodedBase64ImageSide2
            )
        }

        // Country is left out for consent and face, and selected_type is left out only for face.
        if (!ServiceCheck.isCurrentService(
                mainViewModel, "consent"
            ) && !ServiceCheck.isCurrentService(mainViewModel, "face")
        ) {
            serviceObject.put("country", mainViewModel.selectedCountryCode)
        }

        if (!ServiceCheck.isCurrentService(mainViewModel, "face")) {
            serviceObject.put(
                "selected_type", mainViewModel.orignalValueSelectedSupportedType
            )
        }

        serviceObject.put("proof_upload_method", "Uploaded")
        serviceObject.put("auto_capture", "0")
        // currentService.value must be non-null here, or the !! throws before anything is
        // uploaded.
        rootObject.put(mainViewModel.currentService.value!!, serviceObject)
        rootObject.put("proof_upload_method", "Uploaded")
        rootObject.put("initiated_source", SPUtils.initiatedSdkType())
        rootObject.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        rootObject.put("request_id", mainViewModel.encryptedIDValue)
        rootObject.put("source", "user")
        return rootObject
    }

    /**
     * Reads the mode again from pendingSteps, so the filter matches the current service even if
     * viewModel.mode has not been set.
     */
    private fun openGallery() {
        SocketIOManager.logEvent("SPMOB26", "Upload Screen")

        val mode = SPUtils.getServiceLevelModeStatus(
            mainViewModel.pendingSteps, mainViewModel.currentService.value!!
        )

        val intent = Intent(Intent.ACTION_PICK)
        // Checked in order: image_only opens documents limited to images and PDF, video_only uses
        // ACTION_PICK for videos, and any allows all three; a mode matching none launches nothing.
        when {
            mode.contains("image_only") -> {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf")
                )
                intent.putExtra("requestCode", RESULT_LOAD_IMG)
                resultLauncher.launch(intent)
            }

            mode.contains("video_only") -> {
                intent.type = "video/*"
                intent.putExtra("requestCode", RESULT_LOAD_VIDEO)
                resultLauncher.launch(intent)
            }

            mode.contains("any") -> {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf", "video/*")
                )
                intent.putExtra("requestCode", RESULT_LOAD_ANY)
                resultLauncher.launch(intent)
            }
        }
    }
}
