/*
 * Runs the capture screen for a face or one document side. Each CameraX analysis frame lands in
 * completeFrame, and toBitmap copies it to latestBitmap. callMLSockets sends it over an OkHttp
 * WebSocket, with requestStatus allowing only one request in flight. Once captureState or
 * captureStateSide2 becomes "1", set by the manual button or by the helpers handed this fragment,
 * toBitmap freezes the kept image, closes the socket and switches to the review layout.
 * setCameraLayout resets the per-side state and restarts the camera, manual-capture timer and
 * socket. proceedToUploading builds the final request from both encoded sides.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.BottomSheetInstructionsBinding
import app.databinding.CaptureBinding
import app.support.NfcConnectionHandler
import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * Photo capture of a face or a document side. Camera frames go to the ML socket one at a time; the
 * first accepted frame starts a short countdown, after which the frame with the best clear_conf is
 * kept. After 60 s without a capture the user may capture by hand. Then the back side, NFC (when
 * the country's documents carry a chip) and the upload follow.
 */
class AutoCaptureFragment : Fragment() {

    /**
     * STOPPED before a side's first accepted frame and RUNNING during the countdown. onFinish
     * reports zero only while the state is still RUNNING, so any change made elsewhere suppresses
     * the final tick.
     */
    enum class TimerState { STOPPED, RUNNING, FINISHED }

    /**
     * The 3 s countdown that runs from the first accepted frame to the capture.
     */
    inner class AutoCaptureCountdown {
        /**
         * Assigned on the UI thread once the countdown is built; cancel clears it again.
         */
        private var timer: CountDownTimer? = null

        fun onStart() {
            // Set before the timer is posted, so callers see RUNNING at once even though the
            // CountDownTimer itself is created later on the main thread.
            timerCurrentState = TimerState.RUNNING
            // The socket's reply starts it on OkHttp's thread; a CountDownTimer needs the main looper.
            activity?.runOnUiThread { timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The division truncates to whole seconds left, e.g. 2400 ms gives 2.
                    handleCountdownTick(millisUntilFinished / 1000, this@AutoCaptureFragment)
                }

                override fun onFinish() {
                    // Only a countdown still RUNNING ends with a zero tick; if the state moved on
                    // meanwhile, the last tick is dropped.
                    if (timerCurrentState == TimerState.RUNNING) {
                        handleCountdownTick(0, this@AutoCaptureFragment)
                    }
                }
            }.start() }
        }

        fun cancel() {
            // Stops pending ticks and onFinish; does nothing when no timer exists.
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Scoped to the activity, so it is the same instance the other flow screens read and write.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    lateinit var autoCaptureBinding: CaptureBinding
    lateinit var cameraProvider: ProcessCameraProvider
    var camera: Camera? = null
    /**
     * Any value other than FRONT_SIDE is treated as the second side by the paired fields below:
     * encoded string, capture state and preview flag.
     */
    var currentSide = "FRONT_SIDE"
    var encodedBase64String = ""
    var encodedBase64StringSide2 = ""
    /**
     * String flags, "1" once that side is captured; toBitmap reads them to choose between sending
     * a frame and finishing the capture.
     */
    var captureState = "0"
    var captureStateSide2 = "0"
    lateinit var threadJob: Job
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var mainView: View
    lateinit var errorLayout: View
    private lateinit var errorText: TextView
    var cross: View? = null
    var delay = 200.0
    /**
     * Cleared at the start of each side so scores from an earlier side are never compared.
     */
    val frameMap = HashMap<Bitmap?, Double>()
    var latestBitmap: Bitmap? = null
    var showGreen = false
    /**
     * Newest converted analysis frame; reads guarded by runCatching tolerate the time before the
     * first frame arrives.
     */
    lateinit var completeFrame: Bitmap
    var currentFrameId = 0
    var captureFromPreview = false
    var captureFromPreviewSide2 = false
    var jpegByteArray: ByteArray? = null
    var bitmapImage: Bitmap? = null
    var current = 0L
    var socket: WebSocket? = null
    /**
     * callMLSockets sends only while this is true; closeSocketConnection resets it.
     */
    var isSocketConnected = false
    var isFailureLogSent = false
    lateinit var reqResponse: JSONObject
    var captureIndex = 0
    var socketResponseMessage = ""
    var responseStatus = "idle"
    /**
     * "idle" means a frame may be sent. callMLSockets sets "sent", and the value must return to
     * "idle" before another frame goes out.
     */
    var requestStatus = "idle"
    var autoCaptureFalseCount = 0
    var isCaptured = false
    var isToShowError = true
    var previousError = ""
    var timerCurrentState = TimerState.STOPPED
    val autoCaptureCountdownTimer = AutoCaptureCountdown()
    private var manualCaptureTimer: AutoCaptureTimer? = null
    private var flashOn = false
    /**
     * One thread runs the analyzer, so frames are converted one at a time. It is shut down in
     * onDestroy, not onDestroyView, because the fragment may build its view again.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val socketClient = OkHttpClient()

    /**
     * Back never pops this screen; it asks the activity for the exit dialog. Registered with
     * viewLifecycleOwner, so it goes away with the view.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.showExitDialog.postValue(true)
        }
    }

    /**
     * Binds the layout, picks the face or document frame views, builds the instructions sheet and
     * wires the click and touch listeners; the camera is not started here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SocketIOManager.socketActions.logScreen("AutoCaptureScreen")
        autoCaptureBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_capture, container, false)
        autoCaptureBinding.lifecycleOwner = viewLifecycleOwner
        autoCaptureBinding.setColors(AppColors)
        autoCaptureBinding.setViewModel(mainViewModel)
        autoCaptureBinding.setNfcRunning(false)
        autoCaptureBinding.setManualCaptureShown(false)
        mainViewModel.hideHeaderAndFooter()

        // The face layout frames an oval, the document layout a rectangle; each has its error line.
        val frameLayout = if (isFaceService()) autoCaptureBinding.timerPanel.root else autoCaptureBinding.helpPanel.root
        // The !! makes a missing fl_main, error_layout or error_text fail during inflation rather
        // than on first use.
        mainView = frameLayout.findViewById<View>(R.id.fl_main)!!
        errorLayout = frameLayout.findViewById<View>(R.id.error_layout)!!
        errorText = frameLayout.findViewById<TextView>(R.id.error_text)!!

        val sheetBinding = BottomSheetInstructionsBinding.inflate(layoutInflater)
        sheetBinding.setViewModel(mainViewModel)
        sheetBinding.setColors(AppColors)
        sheetBinding.setFaceVisible(isFaceService())
        // The sheet shows the front hint for both document services and the back hint only for
        // address.
        sheetBinding.setFrontVisible(ServiceCheck.isCurrentService(mainViewModel, "document") || ServiceCheck.isCurrentService(mainViewModel, "document_two"))
        sheetBinding.setBackVisible(ServiceCheck.isCurrentService(mainViewModel, "address"))
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.instBottomSheet)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.setOnShowListener(AutoCaptureShowListener(this))
        bottomSheetDialog.setOnDismissListener(AutoCaptureDismissListener(this))
        bottomSheetDialog.setOnCancelListener(AutoCaptureCancelListener(this))
        cross = sheetBinding.ivIcon
        sheetBinding.ivIcon.setSafeClickListener(1000, AutoCaptureSheetDismissListener(this))

        autoCaptureBinding.flashIcon.setSafeClickListener(0, AutoCaptureFlashListener(this))
        autoCaptureBinding.helpIcon.setSafeClickListener(1000, AutoCaptureInstructionsListener(this))
        autoCaptureBinding.frameIcon.setSafeClickListener(1000, AutoCaptureHeaderHideListener(this))
        autoCaptureBinding.zoomControl.setSafeClickListener(1000, AutoCaptureZoomHideListener(this))
        autoCaptureBinding.previewView.setOnTouchListener(AutoCaptureTouchListener(this))
        setHeading()

        val sheetStatusListener = AutoCaptureSheetStatusListener(this)
        // The consent popup state is passed to the status listener for as long as the view lives.
        mainViewModel.isConsentDialogPopup.observe(viewLifecycleOwner) { sheetStatusListener(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return autoCaptureBinding.root
    }

    /** The face's camera is headed as VideoRecordFragment heads it; a document's names its side. */
    private fun setHeading() {
        if (ServiceCheck.isCurrentService(mainViewModel, "face")) {
            TranslatedTextBinder.setTranslatedText(mainViewModel, "2789", autoCaptureBinding.titleText)
        } else {
            SPUtils.setHeadingForDocumentSide(currentSide, mainViewModel, autoCaptureBinding.titleText)
        }
    }

    /**
     * Consent is grouped with face: it picks the oval frame, the face socket path and an upload
     * without country.
     */
    private fun isFaceService() =
        ServiceCheck.isCurrentService(mainViewModel, "face") || ServiceCheck.isCurrentService(mainViewModel, "consent")

    /**
     * Starts the screen, with the camera running only when isCameraStart is true (no dialog over
     * it); the instructions sheet opens first.
     */
    fun init(isCameraStart: Boolean) {
        setCameraLayout(true, isCameraStart)
        // Instructions appear only when the camera may run and the side isn't already captured.
        if (isCameraStart && !isCaptured) showInstructionsSheet()
    }

    /**
     * showCamera true: live preview with the capture button, and camera, timer and ML socket when
     * isCameraStart. false: the captured image with retake (help button) and continue (capture
     * button).
     */
    fun setCameraLayout(showCamera: Boolean, isCameraStart: Boolean) {
        // Listeners may fire after detach, and touching bindings or requireContext then would
        // throw.
        if (!isAdded) return
        setHeading()
        if (showCamera) {
            // The resets below return the side to a clean auto-capture state: no kept frame, no
            // pending request, countdown stopped.
            isCaptured = false
            isToShowError = true
            requestStatus = "idle" // a frame sent before the last side's capture is never answered
            // A retake clears the manual flag of the side now on screen, so the upload reports
            // auto_capture "1" unless the button is pressed again.
            setSideCaptureFromPreview(false)
            frameMap.clear()
            latestBitmap = null
            timerCurrentState = TimerState.STOPPED
            autoCaptureBinding.galleryIcon.visibility = View.GONE
            autoCaptureBinding.previewView.visibility = View.VISIBLE
            autoCaptureBinding.helpButton.visibility = View.GONE
            autoCaptureBinding.setManualCaptureShown(false)
            autoCaptureBinding.captureButton.setSafeClickListener(1000, AutoCaptureCaptureClickListener(this))
            if (isCameraStart) {
                startCamera()
                // Cancelling first keeps a retake from leaving two manual-capture timers running.
                manualCaptureTimer?.cancel()
                manualCaptureTimer = AutoCaptureTimer(this, Ref.IntRef()).also { it.start() }
                // connectMLSocket returns early while a socket exists, so a new one opens only
                // after a capture or teardown has closed the old one.
                threadJob = lifecycleScope.launch { connectMLSocket() }
            }
        } else {
            autoCaptureBinding.previewView.visibility = View.GONE
            autoCaptureBinding.galleryIcon.visibility = View.VISIBLE
            autoCaptureBinding.helpButton.visibility = View.VISIBLE
            autoCaptureBinding.helpButton.setSafeClickListener(1000, AutoCaptureCameraLayoutListener(this, true))
            autoCaptureBinding.captureButton.setSafeClickListener(1000, AutoCaptureNextStepListener(this, true))
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // KEEP_ONLY_LATEST drops frames while one is being analysed, so a slow socket round trip
        // never builds a backlog. YUV_420_888 matches the plane layout toJpegImage reads.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
        imageAnalysis.setAnalyzer(analysisExecutor) { proxy ->
            if (isCaptured) proxy.close() else processCapturedImage(this, proxy)
        }
        // Binding runs on the main executor once the provider future completes.
        cameraProviderFuture.addListener(
            AutoCaptureCameraStartTask(this, cameraProviderFuture, imageAnalysis),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun connectMLSocket() {
        // At most one socket per fragment; a call while one exists does nothing.
        if (socket != null) return
        val path = if (isFaceService()) "face" else "document"
        socket = socketClient.newWebSocket(
            Request.Builder().url("wss://socket.example/$path").build(),
            AutoCaptureSocketListener(this)
        )
    }

    /**
     * Sends the latest frame when the socket is open and no answer is pending.
     */
    fun callMLSockets() {
        val frame = latestBitmap ?: return
        val webSocket = socket ?: return
        // A pending reply, a finished capture or an unopened socket each skip this frame. Since
        // latestBitmap is overwritten with every frame, the first send after a reply uses the
        // newest one.
        if (!isSocketConnected || isCaptured || requestStatus != "idle") return
        requestStatus = "sent"
        val base64 = bitmapToBase64(frame)
        val json = JSONObject()
        json.put("reference", DataClass.reference)
        // The token hashes the exact base64 text sent, plus the reference and a fixed salt, so the
        // frame string must not change after hashing.
        json.put("token", SPUtils.sha256(base64 + DataClass.reference + "TOKEN_SALT_PLACEHOLDER"))
        json.put("frame", base64)
        // Any side other than BACK_SIDE is reported as front.
        json.put("side", if (currentSide == "BACK_SIDE") "back" else "front")
        json.put("selected_type", mainViewModel.orignalValueSelectedSupportedType)
        webSocket.send(json.toString())
    }

    fun handleOnSocketClosed(reason: String) {
        SPUtils.printLog(TAG, "socket closed $reason")
        // Other reasons, such as sp_sdk_received or sp_sdk_closed from closeSocketConnection,
        // change nothing on screen.
        if (reason == "sp_sdk_timeout") {
            // OkHttp delivers socket callbacks off the main thread, so the binding update is
            // posted.
            activity?.runOnUiThread { autoCaptureBinding.setManualCaptureShown(true) }
        }
    }

    fun closeSocketConnection(reason: String) {
        // Code 1000 is a normal WebSocket closure. Clearing socket lets connectMLSocket open a
        // fresh one for the next side.
        socket?.close(1000, reason)
        socket = null
        isSocketConnected = false
    }

    /**
     * Called for every analysed frame (keeps it and asks the ML socket) and, once the side is
     * captured, for the frame kept (shows it and encodes it for the upload).
     */
    fun toBitmap() {
        // The flag of the side on screen picks the branch; e.g. on BACK_SIDE with
        // captureStateSide2 "0", the frame is only sent for analysis.
        val sideCaptured = if (currentSide == "FRONT_SIDE") captureState == "1" else captureStateSide2 == "1"
        if (!sideCaptured) {
            latestBitmap = completeFrame
            callMLSockets()
            return
        }
        // latestBitmap, which the manual button sets, is preferred. completeFrame is the fallback,
        // and without either nothing happens.
        val image = latestBitmap ?: runCatching { completeFrame }.getOrNull() ?: return
        // Set first so the analyzer and callMLSockets stop before the UI work below runs.
        isCaptured = true
        manualCaptureTimer?.cancel()
        closeSocketConnection("sp_sdk_received")
        // Encoding and layout changes run on the main thread, since the analysis thread can reach
        // this point.
        activity?.runOnUiThread {
            val encoded = bitmapToBase64(image)
            // Fills the field proceedToUploading reads: proof for the front, additional_proof for
            // the other side.
            if (currentSide == "FRONT_SIDE") encodedBase64String = encoded else encodedBase64StringSide2 = encoded
            autoCaptureBinding.galleryIcon.setImageBitmap(image)
            mainViewModel.zoomableImageLiveData.value = image
            // false, false shows the review layout without restarting the camera.
            setCameraLayout(false, false)
            lifecycleScope.launch { setAfterGetImage(this@AutoCaptureFragment, image) }
        }
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 90. NO_WRAP keeps the base64 on one line, which fits a JSON string and
        // is the text the token hashes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * YUV_420_888 camera frame to JPEG bytes.
     */
    fun toJpegImage(image: Image): ByteArray {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        // Whole plane buffers are concatenated in Y, V, U order to form the NV21 byte layout
        // YuvImage reads.
        val nv21 = ByteArray(ySize + uSize + vSize)
        yBuffer.get(nv21, 0, ySize)
        // V before U because NV21 stores chroma as VU pairs.
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 90, out)
        return out.toByteArray()
    }

    /**
     * Returns the same instance at 0 degrees. Otherwise it returns a new filtered bitmap whose
     * width and height swap for 90 or 270.
     */
    fun rotateBitmap(bitmap: Bitmap?, rotationDegrees: Int): Bitmap {
        val source = bitmap!!
        if (rotationDegrees == 0) return source
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    fun postDetection() {
        // runPostDetection touches views, so it is posted to the main thread.
        activity?.runOnUiThread { runPostDetection(this) }
    }

    fun cancelAutoCaptureTimer() {
        autoCaptureCountdownTimer.cancel()
    }

    fun setErrorLayoutAnimation(errorText: String, previousError: String) {
        // No error is shown once the side is captured or the fragment is detached.
        if (!isAdded || isCaptured) return
        // errorText is a phrase id; when the translation lookup comes back empty, the id itself is
        // shown.
        this.errorText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, errorText).ifEmpty { errorText }
        errorLayout.visibility = View.VISIBLE
        // Fading in only on a new message keeps a repeated error from flickering on every frame;
        // delay of 200.0 gives a 200 ms fade.
        if (errorText != previousError) {
            errorLayout.startAnimation(AlphaAnimation(0f, 1f).apply { duration = delay.toLong() })
        }
        this.previousError = errorText
    }

    fun showFlipAnimation() {
        autoCaptureBinding.flipAnimation.visibility = View.VISIBLE
        autoCaptureBinding.flipAnimation.playAnimation()
    }

    /**
     * True for any service other than face and consent.
     */
    fun checkBackSideRequired(): Boolean {
        return !ServiceCheck.isCurrentService(mainViewModel, "face") &&
            !ServiceCheck.isCurrentService(mainViewModel, "consent")
    }

    /**
     * Only a passport of a country listed in nfcDocument.txt, and only once, goes through NFC.
     */
    fun hasNFC(): Boolean {
        // A missing or unreadable isNFCDone counts as "0", not done.
        val nfcDone = runCatching { DataClass.isNFCDone }.getOrDefault("0") == "1"
        return !nfcDone && mainViewModel.orignalValueSelectedSupportedType == "passport" &&
            SPUtils.checkNFC(mainViewModel.selectedCountryCode, requireContext())
    }

    fun processNfc() {
        autoCaptureBinding.setNfcRunning(true)
        val callback = AutoCaptureNfcCallback(this)
        // The reply is posted to the main thread before the callback runs, because the callback
        // touches views.
        NfcConnectionHandler.connect(encodedBase64String) { response ->
            activity?.runOnUiThread { callback(response) }
        }
    }

    fun handleNfcResponse(response: JSONObject) {
        // Marking NFC done before branching makes hasNFC false from now on, so an error reply is
        // not retried.
        DataClass.nfcDataObject = response
        DataClass.isNFCDone = "1"
        // error true takes proceedAfterNfcResponse2; absent or false takes
        // proceedAfterNfcResponse1.
        if (response.optBoolean("error", false)) proceedAfterNfcResponse2(this) else proceedAfterNfcResponse1(this)
    }

    /**
     * Builds the service request from the captured sides and hands it to the upload.
     */
    fun proceedToUploading() {
        val serviceJSON = JSONObject()
        serviceJSON.put("proof", SPUtils.getFilePrefix("capture") + encodedBase64String)
        // "0" when the button took the side, "1" when the auto-capture flow did.
        serviceJSON.put("auto_capture", if (captureFromPreview) "0" else "1")
        // Second-side keys are sent only when a second side was encoded.
        if (encodedBase64StringSide2.isNotEmpty()) {
            serviceJSON.put("additional_proof", SPUtils.getFilePrefix("capture") + encodedBase64StringSide2)
            serviceJSON.put("additional_auto_capture", if (captureFromPreviewSide2) "0" else "1")
        }
        // Country goes only with document-style services; selected_type is left out only for face,
        // so consent includes it.
        if (!isFaceService()) serviceJSON.put("country", mainViewModel.selectedCountryCode)
        if (!ServiceCheck.isCurrentService(mainViewModel, "face")) {
            serviceJSON.put("selected_type", mainViewModel.orignalValueSelectedSupportedType)
        }
        serviceJSON.put("proof_upload_method", "Captured")
        val requestJSON = JSONObject()
        // The service block is keyed by the current service name; currentService must be set, or
        // the !! throws.
        requestJSON.put(mainViewModel.currentService.value!!, serviceJSON)
        requestJSON.put("proof_upload_method", "Captured")
        requestJSON.put("initiated_source", SPUtils.initiatedSdkType())
        requestJSON.put("initiated_source_version", SPUtils.initiatedSdkVersion())
        requestJSON.put("request_id", mainViewModel.encryptedIDValue)
        requestJSON.put("source", "user")
        mainViewModel.uploadService(mainViewModel.authToken, requestJSON, mainViewModel.updatePercentage)
    }

    /**
     * Sets the capture-from-preview flag of the side on screen.
     */
    fun setSideCaptureFromPreview(fromPreview: Boolean) {
        if (currentSide == "FRONT_SIDE") captureFromPreview = fromPreview else captureFromPreviewSide2 = fromPreview
    }

    /**
     * Manual capture: the newest frame is taken as it is.
     */
    fun onCaptureButtonClicked() {
        // No frame has arrived yet, so the press is ignored.
        if (runCatching { completeFrame }.isFailure) return
        setSideCaptureFromPreview(true)
        latestBitmap = completeFrame
        // Marking the side captured makes toBitmap take its finishing branch.
        if (currentSide == "FRONT_SIDE") captureState = "1" else captureStateSide2 = "1"
        cancelAutoCaptureTimer()
        // Unbinding stops the camera on the frame taken; runCatching covers a provider that was
        // never set.
        runCatching { cameraProvider.unbindAll() }
        toBitmap()
    }

    fun onFlashClicked() {
        val cam = camera ?: return
        // Without a bound camera the method returns first, so the flag and the torch stay in step.
        flashOn = !flashOn
        cam.cameraControl.enableTorch(flashOn)
        autoCaptureBinding.flashIcon.setImageResource(if (flashOn) R.drawable.sp_ic_flash_on_white else R.drawable.sp_ic_flash_off_white)
    }

    fun showInstructionsSheet() {
        // Prevents a second show and any show after detach.
        if (isAdded && !bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    fun hideZoomView() {
        autoCaptureBinding.zoomControl.visibility = View.GONE
    }

    fun focusOnCamera(x: Float, y: Float) {
        val cam = camera ?: return
        val point = autoCaptureBinding.previewView.meteringPointFactory.createPoint(x, y)
        cam.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }

    fun focusOnCenterOfRectangle() {
        // Aims at the centre of the frame overlay, e.g. x 40 and width 600 give 340.
        focusOnCamera(mainView.x + mainView.width / 2f, mainView.y + mainView.height / 2f)
    }

    /**
     * Timers go first so no tick touches the dying view, then the socket, the socket job, the
     * camera binding and the sheet. The isInitialized checks cover a view destroyed before those
     * were set.
     */
    override fun onDestroyView() {
        manualCaptureTimer?.cancel()
        cancelAutoCaptureTimer()
        closeSocketConnection("sp_sdk_closed")
        if (::threadJob.isInitialized) threadJob.cancel()
        if (::cameraProvider.isInitialized) unbindCamera(this)
        if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The executor outlives the views but not the fragment.
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val TAG = "AutoCaptureFragment"
    }
}
