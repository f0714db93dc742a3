/*
 * Drives a one-time-code step for either email or phone. The user enters an address or number, the
 * fragment posts it as a service field, requests a code, builds one input box per expected digit
 * and verifies the code once every box is filled. Each network call in PhoneViewModel is a
 * LiveData of ShuftiResult, and each observer below sets the loader, title text, box state and
 * resend countdown for Loading, Success or Error. The activity-scoped MainViewModel supplies the
 * request ID, auth token, translations and current service, and it takes the loading state and the
 * hand-off to the next screen or to polling. Screen setup runs only after isConsentDialogPopup
 * emits false, which registers the email-flag observer that calls init and then clickListeners.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CountrySheetBinding
import app.databinding.MainScreenBinding
import app.support.SocketIOManager
import app.support.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.adapters.PhoneNumberAdapter
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.PhoneViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Log tag passed to every SPUtils.printLog call in this file.
 */
private val TAG = PhoneFragment::class.java.simpleName

class PhoneFragment : Fragment() {
    /**
     * Scoped to the activity, so every fragment that asks ViewModelProvider(requireActivity()) for
     * MainViewModel shares this instance and its request ID, token, translations and loading
     * state.
     */
    internal val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so its response LiveData and selectedInput survive view re-creation
     * while the fragment lives.
     */
    private val viewModel: PhoneViewModel by lazy {
        ViewModelProvider(this).get(PhoneViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent and not attached. onCreateView returns this same binding's
     * root, and ResendCodeTimer writes to it on each tick.
     */
    internal val binding: MainScreenBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_phone, null, false
        )
    }
    private lateinit var phoneNumberAdapter: PhoneNumberAdapter
    /**
     * Starts at 1 and grows on each Cancel press. showOtpForm hides Cancel once it is above 1, so
     * after the first cancel (1 becomes 2) the OTP form is shown without a Cancel button.
     */
    var isNumberChanged = 1
    /**
     * Translated prefix and suffix that ResendCodeTimer places around the seconds count. Both are
     * set in init.
     */
    private var requestCodeAgainString = ""
    private var secondString = ""
    /**
     * The email or phone text read on Submit. showOtpForm masks it and shows it once the field
     * post succeeds.
     */
    private var selectedNumber = ""
    /**
     * True from verifyCode's Loading until its Success or Error. onOtpBoxCompleteListener skips a
     * new verifyCode while it is set, so edits made during the request start no second call.
     */
    var isApiRunning = false

    /**
     * Holds at most one countdown. A successful send cancels the old timer before starting a new
     * one, and both destroy callbacks cancel it.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * Number of OTP boxes, taken from the length of the pending step's view string. It is also the
     * code length that triggers verification.
     */
    private var numberOfItemsToAdd = 0
    private lateinit var dialogBinding: CountrySheetBinding
    /**
     * Created in init. The consent observer checks isInitialized before dismissing it, because
     * init may not have run yet.
     */
    internal lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy properties here creates both view models in onCreate, before
        // onCreateView registers observers on them.
        mainViewModel
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        SPUtils.printLog(TAG, "oncreateView")
        // true resets the binding flags through defalutValue. false registers the email-flag
        // observer that runs init. null dismisses the country sheet if it exists and is showing.
        // isAdded skips emissions once the fragment is detached.
        mainViewModel.isConsentDialogPopup.observe(viewLifecycleOwner) {
            if (isAdded) {
                SPUtils.printLog(TAG, "sheet status$it")
                when (it) {
                    true -> {
                        defalutValue()
                    }

                    false -> {
                        obseveIsEmail()
                    }

                    else -> {}
                }

                if (it == null && ::bottomSheetDialog.isInitialized) {
                    if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
                }
            }

        }
        // This observer is tied to the view lifecycle. A successful field post then requests the
        // code over "email" or "sms" and switches to the OTP form.
        viewModel.postOcrApiResponse.observe(viewLifecycleOwner) { response ->
            SPUtils.printLog(TAG, response.toString())
            // Each ShuftiResult state maps to one UI step: Loading shows the loader, Success moves
            // on, Error logs and hides the loader.
            when (response) {
                is ShuftiResult.Loading -> {
                    // The label key is posted before the loader is switched on.
                    mainViewModel.loadingTextAndIcon.postValue("SHOW_SMS_WAIT_LOADING")
                    mainViewModel.showLoading(true)
                }

                is ShuftiResult.Success -> {
                    JSONObject(Gson().toJson(response.data)).toString()

                    // emailOrPhoneSelected is a nullable Boolean, so comparing with == true sends
                    // both false and null to the sms branch.
                    when {
                        binding.emailOrPhoneSelected == true -> {
                            viewModel.sendCode("email", mainViewModel.encryptedIDValue)
                        }

                        else -> {
                            viewModel.sendCode("sms", mainViewModel.encryptedIDValue)
                        }

                    }
                    // Uses selectedNumber as it was set by the most recent Submit press.
                    showOtpForm(selectedNumber)
                    SPUtils.printLog(TAG, response.data.message.toString())
                }

                is ShuftiResult.Error -> {
                    SocketIOManager.socketActions.sendDetailedLog(
                        "SPMOB46", JSONObject(Gson().toJson(response.exception)).toString()
                    )
                    // On failure only the loader is hidden, and the input form stays visible for
                    // another try.
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG, response.exception.message.toString())
                }
            }
        }

        // distinctUntilChanged drops a value equal to the previous one, so a repeated identical
        // result does not clear the boxes or restart the timer again.
        viewModel.sendCodeResponse.distinctUntilChanged().observe(viewLifecycleOwner) { response ->
            SPUtils.printLog(TAG, response.toString())
            when (response) {
                is ShuftiResult.Loading -> {
                    mainViewModel.loadingTextAndIcon.postValue("SHOW_SMS_WAIT_LOADING")
                    mainViewModel.showLoading(true)
                }

                is ShuftiResult.Success -> {
                    JSONObject(Gson().toJson(response.data)).toString()
                    mainViewModel.showLoading(false)

                    // error is a nullable Boolean. false means the code was sent, true means the
                    // send was refused, and null changes nothing beyond hiding the loader.
                    when (response.data.error) {
                        false -> {
                            // Hides the resend link, then restarts the 60-second countdown.
                            // Cancelling first stops an older timer whose onFinish would otherwise
                            // show the link early.
                            setResendCodeConfiguration(false)
                            cTimer?.cancel()
                            cTimer = ResendCodeTimer(this)
                            cTimer?.start()
                            binding.resendVisible = false
                            // Each box is a ConstraintLayout whose first child is the EditText,
                            // the shape createDynamicOtpBox builds. Clearing fires each box's
                            // watcher, which re-runs onOtpBoxCompleteListener with a short code
                            // and so switches the footer gradient off.
                            for (index in 0 until binding.flexLayout.childCount) {
                                val view =
                                    binding.flexLayout.getChildAt(index) as ConstraintLayout
                                val editText = view.getChildAt(0) as EditText
                                editText.text?.clear()
                                editText.clearFocus()
                            }
                            // Focus returns to the first box, ready for the new code.
                            binding.flexLayout.getChildAt(0)?.requestFocus()

                        }

                        true -> {
                            binding.tvTitle.text = SPUtils.fetchPhraseAgainstID(
                                mainViewModel.translations, "2229"
                            )
                            binding.resendVisible = true
                            for (index in 0 until binding.flexLayout.childCount) {
                                val view =
                                    binding.flexLayout.getChildAt(index) as ConstraintLayout
                                val editText = view.getChildAt(0) as EditText
                                editText.text?.clear()
                                editText.clearFocus()
                            }
                            binding.flexLayout.getChildAt(0)?.requestFocus()
                            binding.flexLayout.getChildAt(0).requestFocus()

                            // attempts is compared as a string. Only "3" sends a decline request,
                            // email_decline or phone_decline depending on the mode, and any other
                            // count just leaves the retry state shown.
                            when (response.data.attempts) {
                                "3" -> {
                                    when {
                                        binding.emailOrPhoneSelected == true -> {
                                            viewModel.declineRequest(
                                                "email_decline",
                                                mainViewModel.encryptedIDValue
                                            )
                                        }

                                        else -> {
                                            viewModel.declineRequest(
                                                "phone_decline",
                                                mainViewModel.encryptedIDValue
                                            )
                                        }

                                    }

                                }
                            }
                        }

                        null -> {}
                    }

                    SPUtils.printLog(TAG, response.data.message.toString())
                }

                is ShuftiResult.Error -> {
                    SocketIOManager.socketActions.sendDetailedLog(
                        "SPMOB46", JSONObject(Gson().toJson(response.exception)).toString()
                    )
                    // On a failed send, the title shows a translated phrase, resend becomes
                    // visible and the boxes are cleared for another request.
                    binding.tvTitle.text = SPUtils.fetchPhraseAgainstID(
                        mainViewModel.translations, "2229"
                    )
                    binding.resendVisible = true
                    for (index in 0 until binding.flexLayout.childCount) {
                        val view =
                            binding.flexLayout.getChildAt(index) as ConstraintLayout
                        val editText = view.getChildAt(0) as EditText
                        editText.text?.clear()
                        editText.clearFocus()
                    }
                    binding.flexLayout.getChildAt(0)?.requestFocus()
                    binding.flexLayout.getChildAt(0).requestFocus()
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG, response.exception.message.toString())
                }
            }
        }

        viewModel.verifyCodeResponse.distinctUntilChanged().observe(viewLifecycleOwner) { response ->
            SPUtils.printLog(TAG, response.toString())
            when (response) {
                is ShuftiResult.Loading -> {
                    // While verifying, every box and the resend link are disabled, so no input
                    // arrives until Success or Error enables them again.
                    isApiRunning = true
                    for (index in 0 until binding.flexLayout.childCount) {
                        val view =
                            binding.flexLayout.getChildAt(index) as ConstraintLayout
                        val editText = view.getChildAt(0) as EditText
                        editText.isEnabled = false
                        binding.tvResend.isEnabled = false
                    }
                }

                is ShuftiResult.Success -> {
                    isApiRunning = false
                    SocketIOManager.socketActions.sendDetailedLog(
                        "SPMOB46", JSONObject(Gson().toJson(response.data)).toString()
                    )

                    // A null event means a direct verdict from error. Any non-null event hands
                    // over to polling at 1000 ms instead.
                    when (response.data.event) {
                        null -> {
                            when (response.data.error) {
                                false -> {
                                    // Clears error on the delivered data object, then calls
                                    // onClear on the view model before showing the loader and
                                    // leaving the screen.
                                    response.data.error = null
                                    viewModel.onClear()
                                    mainViewModel.loadingTextAndIcon.postValue("SHOW_PLEASE_WAIT_LOADING")
                                    mainViewModel.showLoading(true)
                                    // navigate to the next screen
                                    findNavController().popBackStack()
                                    // popBackStack leaves this screen first, then
                                    // nextScreenService(false) asks the shared model for the next
                                    // step.
                                    mainViewModel.nextScreenService(false)
                                }

                                // Wrong code: the boxes and resend link are enabled again, a
                                // translated title and the resend link are shown, and the boxes
                                // are cleared with focus on the first.
                                true -> {
                                    for (index in 0 until binding.flexLayout.childCount) {
                                        val view =
                                            binding.flexLayout.getChildAt(index) as ConstraintLayout
                                        val editText = view.getChildAt(0) as EditText
                                        editText.isEnabled = true
                                        binding.tvResend.isEnabled = true
                                    }
                                    binding.tvTitle.text = SPUtils.fetchPhraseAgainstID(
                                        mainViewModel.translations, "3044"
                                    )
                                    binding.resendVisible = true
                                    for (index in 0 until binding.flexLayout.childCount) {
                                        val view =
                                            binding.flexLayout.getChildAt(index) as ConstraintLayout
                                        val editText = view.getChildAt(0) as EditText
                                        editText.text?.clear()
                                        editText.clearFocus()
                                    }
                                    binding.flexLayout.getChildAt(0)?.requestFocus()
                                    binding.flexLayout.getChildAt(0).requestFocus()
                                }

                                null -> {}
                            }
                        }

                        else -> {
                            mainViewModel.loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                            mainViewModel.showLoading(true)
                            // The delay is set before startPoling. It is 1000 ms here and 2000 ms
                            // after a successful decline.
                            mainViewModel.polingDelay = 1000
                            mainViewModel.startPoling()
                        }
                    }

                }

                is ShuftiResult.Error -> {
                    // Clearing the flag lets the next complete code trigger verifyCode again.
                    isApiRunning = false
                    SocketIOManager.socketActions.sendDetailedLog(
                        "SPMOB46", JSONObject(Gson().toJson(response.exception)).toString()
                    )
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG, response.exception.message.toString())
                    // Inputs are enabled again and cleared, as in the wrong-code case but with a
                    // different translated title.
                    for (index in 0 until binding.flexLayout.childCount) {
                        val view = binding.flexLayout.getChildAt(index) as ConstraintLayout
                        val editText = view.getChildAt(0) as EditText
                        editText.isEnabled = true
                        binding.tvResend.isEnabled = true
                    }
                    binding.tvTitle.text = SPUtils.fetchPhraseAgainstID(
                        mainViewModel.translations, "3550"
                    )
                    binding.resendVisible = true
                    for (index in 0 until binding.flexLayout.childCount) {
                        val view =
                            binding.flexLayout.getChildAt(index) as ConstraintLayout
                        val editText = view.getChildAt(0) as EditText
                        editText.text?.clear()
                        editText.clearFocus()
                    }
                    binding.flexLayout.getChildAt(0)?.requestFocus()
                    binding.flexLayout.getChildAt(0).requestFocus()
                }
            }
        }

        // Unlike the send and verify streams, this one has no distinctUntilChanged, so every
        // emission is handled.
        viewModel.declineRequestResponse.observe(viewLifecycleOwner) { response ->
            SPUtils.printLog(TAG, response.toString())
            when (response) {
                is ShuftiResult.Loading -> {
                    mainViewModel.loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                    mainViewModel.showLoading(true)
                }

                is ShuftiResult.Success -> {
                    // The log code depends on the mode: SPMOB84 for email, SPMOB83 for phone.
                    when {
                        binding.emailOrPhoneSelected == true -> {
                            SocketIOManager.socketActions.sendDetailedLog(
                                "SPMOB84", JSONObject(Gson().toJson(response.data)).toString()
                            )
                        }

                        else -> {
                            SocketIOManager.socketActions.sendDetailedLog(
                                "SPMOB83", JSONObject(Gson().toJson(response.data)).toString()
                            )
                        }

                    }
                    // The decline's body arrives wrapped in verifyOtpResponse (uploadForm).
                    when (response.data.verifyOtpResponse?.get("error")?.asBoolean) {
                        // Only an explicit false starts polling at 2000 ms. true, a missing field
                        // or a null body all just hide the loader.
                        false -> {
                            mainViewModel.polingDelay = 2000
                            mainViewModel.startPoling()
                        }

                        else -> {
                            mainViewModel.showLoading(false)
                        }
                    }
                }

                is ShuftiResult.Error -> {
                    // Errors are logged under the same per-mode codes as successes, then the
                    // loader is hidden.
                    when {
                        binding.emailOrPhoneSelected == true -> {
                            SocketIOManager.socketActions.sendDetailedLog(
                                "SPMOB84", JSONObject(Gson().toJson(response.exception)).toString()
                            )
                        }

                        else -> {
                            SocketIOManager.socketActions.sendDetailedLog(
                                "SPMOB83", JSONObject(Gson().toJson(response.exception)).toString()
                            )
                        }
                    }
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG, response.exception.message.toString())
                }
            }
        }

        // Returns the lazily built root, the same View object each time onCreateView runs.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        SPUtils.printLog(TAG, "ondestroy")
        // Cancels the timer again, in case it was started after the view was destroyed.
        cTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onClear runs on the view model and the timer is cancelled, so onTick stops writing to
        // the binding once the view is gone.
        viewModel.onClear()
        SPUtils.printLog(TAG, "ondestroyView")
        cTimer?.cancel()
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, keeping a reference to the fragment until it finishes
     * or is cancelled.
     */
    private class ResendCodeTimer(private val fragment: PhoneFragment) :
        CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction. For example, 42500 ms left gives 42 and the
            // label reads prefix, "42", suffix; 7000 ms gives "07" because of the %02d padding.
            val seconds = millisUntilFinished / 1000
            val timeText = String.format("%02d", seconds)
            fragment.binding.apply {
                tvOtpLabel.text =
                    "${fragment.requestCodeAgainString} $timeText ${fragment.secondString}"
            }
        }

        override fun onFinish() {
            // When the time runs out, the resend link is shown and the countdown label is replaced
            // with a translated phrase.
            fragment.setResendCodeConfiguration(true)
        }
    }

    private fun defalutValue() {
        mainViewModel.showHeader(true)
        // Email mode is chosen only when currentService is exactly "email_verify"; any other
        // value, null included, selects phone.
        binding.emailOrPhoneSelected = mainViewModel.currentService.value == "email_verify"
        binding.resendVisible = false
        binding.phoneInputVisible = true
        binding.loading = false
        binding.viewModel = mainViewModel
        binding.colors = AppColors
    }

    private fun obseveIsEmail() {
        // A new observer is added each time this runs. Every distinct isEmailVerification value
        // sets the mode, then re-runs init and clickListeners, rebuilding the sheet and listeners
        // for that mode.
        mainViewModel.isEmailVerification.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.emailOrPhoneSelected = it
            init()
            clickListeners()
        }
    }

    private fun clickListeners() {
        // Tapping the country container opens the country sheet built in init. Each listener
        // passes 1000 to setSafeClickListener.
        binding.containerTop.setSafeClickListener(1000) {
            bottomSheetDialog.show()
        }
        // Resend asks for a new code directly, without posting the field again.
        binding.tvResend.setSafeClickListener(1000) {
            if (binding.emailOrPhoneSelected == true) {
                viewModel.sendCode("email", mainViewModel.encryptedIDValue)
            } else {
                viewModel.sendCode("sms", mainViewModel.encryptedIDValue)
            }
        }
        // Submit only posts the entered value. The code request follows in the postOcrApiResponse
        // observer once that post succeeds.
        binding.btnSubmit.setSafeClickListener(1000) {
            selectedNumber = if (binding.emailOrPhoneSelected == true) {
                binding.etEmail.text.toString()
            } else {
                binding.etPhoneNumber.text.toString()
            }
            sendCode(selectedNumber, binding.emailOrPhoneSelected == true)
        }
        // Cancel shows the input form again and counts the change that later hides Cancel.
        binding.btnCancel.setSafeClickListener(1000) {
            isNumberChanged++
            binding.phoneInputVisible = true
        }
        // Only the active field gets a watcher. It switches the submit button's gradient on when
        // the text is non-empty and off when empty.
        if (binding.emailOrPhoneSelected == true) {
            binding.etEmail.addTextChangedListener {
                SPUtils.setBackgroundGradient(
                    !it.isNullOrEmpty(), binding.btnSubmit, requireActivity()
                )
            }
        } else {
            binding.etPhoneNumber.addTextChangedListener {
                SPUtils.setBackgroundGradient(
                    !it.isNullOrEmpty(), binding.btnSubmit, requireActivity()
                )
            }
        }
    }

    /**
     * Adds numberOfItemsToAdd boxes to flexLayout, each inflated from item_otp with 20-pixel
     * margins around its EditText, then focuses the first.
     */
    private fun createDynamicOtpBox() {
        for (index in 0 until numberOfItemsToAdd) {
            val view = requireActivity().layoutInflater.inflate(
                R.layout.item_otp, null
            ) as ConstraintLayout
            val editText = view.getChildAt(0) as EditText
            val params = editText.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.setMargins(20, 20, 20, 20)
                editText.layoutParams = params
            }
            binding.flexLayout.addView(view)
            // Move to the next box once a digit is typed
            editText.addTextChangedListener {
                // index is captured per box, so box i moves focus to box i+1 only if it is not the
                // last. With 4 boxes, a digit typed in box 3 keeps focus there.
                if (it?.length == 1 && index < binding.flexLayout.childCount - 1) {
                    binding.flexLayout.getChildAt(index + 1).requestFocus()
                }
                // Runs on every change, clears included, so the footer state always matches how
                // many boxes are filled.
                onOtpBoxCompleteListener()
            }
            // Backspace on an empty box goes back to the previous one
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    editText.text.isEmpty() && index > 0
                ) {
                    val previous = (binding.flexLayout.getChildAt(index - 1) as ConstraintLayout)
                        .getChildAt(0) as EditText
                    previous.text?.clear()
                    previous.requestFocus()
                }
                false
            }
            // Putting the cursor at the end on focus keeps typing after any existing character.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) editText.setSelection(editText.text.length)
            }
        }
        binding.flexLayout.getChildAt(0).requestFocus()
    }

    /**
     * Joins the text of every box in order and verifies once the joined length equals
     * numberOfItemsToAdd. For example, six boxes each holding one digit give a 6-character code
     * sent with "verify_email_code" in email mode or "verify_code" in phone mode.
     */
    private fun onOtpBoxCompleteListener() {
        var code = ""
        for (index in 0 until binding.flexLayout.childCount) {
            val view = binding.flexLayout.getChildAt(index) as ConstraintLayout
            val editText = view.getChildAt(0) as EditText
            code += editText.text
        }
        if (numberOfItemsToAdd == code.length) {
            binding.loading = true
            // A full code turns the footer gradient on and sets loading; a short one turns both
            // off.
            SPUtils.setBackgroundViewGradient(true, binding.layoutFooter, requireActivity())
            if (!isApiRunning) {
                SPUtils.printLog(TAG, "otp box change listener")
                if (binding.emailOrPhoneSelected == true) {
                    viewModel.verifyCode(mainViewModel.encryptedIDValue, code, "verify_email_code")
                } else {
                    viewModel.verifyCode(mainViewModel.encryptedIDValue, code, "verify_code")
                }
            }
            // Hides the keyboard for whatever view holds focus after a full code.
            requireActivity().currentFocus?.let {
                SPUtils.hideKeyboard(requireActivity(), it)
            }
        } else {
            SPUtils.setBackgroundViewGradient(false, binding.layoutFooter, requireActivity())
            binding.loading = false
        }
    }

    private fun sendCode(input: String, isEmail: Boolean) {
        val jsonObject = JsonObject()
        val serviceObject = JsonObject()
        if (isEmail) {
            serviceObject.addProperty("email", input)
        } else {
            serviceObject.addProperty("phone_number", input)
        }
        jsonObject.addProperty("request_id", mainViewModel.encryptedIDValue)
        jsonObject.addProperty("source", "user")
        jsonObject.add(mainViewModel.currentService.value, serviceObject)
        // The input is stored on the view model before the post is made.
        viewModel.selectedInput = input
        viewModel.postOcrFields(jsonObject, mainViewModel.authToken)
    }

    /**
     * Switches from the input form to the code form, showing the masked email or number under a
     * translated description.
     */
    private fun showOtpForm(input: String) {
        if (isNumberChanged > 1) {
            binding.btnCancel.visibility = View.GONE
        }
        val maskedInput = if (binding.emailOrPhoneSelected == true) {
            SPUtils.maskEmail(input)
        } else {
            SPUtils.maskMiddleChars(input)
        }
        binding.phoneInputVisible = false
        // One box per digit of the code the server sends, made once.
        if (binding.flexLayout.childCount == 0) {
            val pending = mainViewModel.apiDataResponseModel.data?.pendingSteps
            // The email or phone view string is chosen by mode; a null step or string gives 0.
            numberOfItemsToAdd = (if (binding.emailOrPhoneSelected == true) pending?.emailView?.length else pending?.phoneView?.length) ?: 0
            createDynamicOtpBox()
        }
        SocketIOManager.socketActions.sendDetailedLog(
            "SPMOB85", "current service: " + mainViewModel.currentService.value
        )
        // The description is the translated phrase, a blank line, then the masked input.
        binding.tvDescription.text = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "1196"
        ) + " \n\n" + maskedInput
    }

    /**
     * Styles the screen, loads the translated strings, builds the country sheet with its adapter
     * and search, and sets the default country. obseveIsEmail calls it again for each new
     * email-flag value.
     */
    private fun init() {
        mainViewModel.showHeader(true)
        binding.colors = AppColors
        SPUtils.setBackgroundViewGradient(
            false, binding.layoutFooter, requireActivity()
        )
        SPUtils.setBackgroundGradient(
            false, binding.btnSubmit, requireActivity()
        )
        binding.viewModel = mainViewModel
        requestCodeAgainString = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "1467"
        )
        secondString = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "1332"
        )
        binding.resendVisible = false
        val text = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "547"
        )
        binding.tvResend.text = Html.fromHtml("<u>$text</u>")

        // Each call builds a new dialog and binding. The consent observer dismisses whichever
        // dialog is current.
        dialogBinding = CountrySheetBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(dialogBinding.root)

        binding.colors = AppColors

        dialogBinding.tvSelectionText.text = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "2410"
        ).replaceFirstChar { it.titlecase() }
        dialogBinding.etSearchBarSheet.hint = SPUtils.fetchPhraseAgainstID(
            mainViewModel.translations, "1076"
        )


        // Expands the sheet fully whenever it is shown.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        dialogBinding.tvSelectionText.setTextColor(AppColors.headingColor)

        bottomSheetDialog.setCanceledOnTouchOutside(false)
        // Each keystroke in the search bar goes to the adapter's filter. phoneNumberAdapter is
        // assigned further down in init, before the user can type.
        dialogBinding.etSearchBarSheet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNumberAdapter.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        dialogBinding.ivCloseIcon.setSafeClickListener(1000) {
            bottomSheetDialog.dismiss()
        }

        // Picking a country clears the search, sets it as the picker's default and resets to it so
        // it becomes selected, focuses the phone field and closes the sheet.
        phoneNumberAdapter = PhoneNumberAdapter(requireActivity(), SPUtils.getPhoneCountryList(requireActivity())) { country ->
            dialogBinding.etSearchBarSheet.text?.clear()
            binding.ccp.setDefaultCountryUsingNameCode(country.iso)
            binding.ccp.resetToDefaultCountry()
            binding.etPhoneNumber.requestFocus()
            bottomSheetDialog.dismiss()

        }

        dialogBinding.rvCountryList.apply {
            adapter = phoneNumberAdapter
        }

        // Attaches the adapter with a linear layout manager and a fixed size.
        dialogBinding.rvCountryList.apply {
            adapter = phoneNumberAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        var intentNumber = ""
        var intentCountryCodeTxt = ""
        var selectedCountry = ""
        var countryCodeText = "+"

        // Runs in lifecycleScope. When service details exist, the picker defaults to the account
        // country; otherwise it uses the local country and number values declared above.
        lifecycleScope.launch {
            if (SPUtils.fetchServiceDetail() != null) {
                selectedCountry = SPUtils.getAccountCountry()
                countryCodeText = "+"
                binding.ccp.setDefaultCountryUsingNameCode(selectedCountry)
                binding.ccp.resetToDefaultCountry()
            } else {
                selectedCountry = intentCountryCodeTxt
                countryCodeText = "+"
                binding.etPhoneNumber.setText(intentNumber)
                binding.ccp.setDefaultCountryUsingNameCode(selectedCountry)
                binding.ccp.resetToDefaultCountry()

            }
        }

        when {
            // Logs which screen is shown, under the same per-mode codes used for the decline
            // calls.
            binding.emailOrPhoneSelected == true -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB84", "Email Service Screen"
                )
            }

            else -> {
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB83", "Phone Service Screen"
                )
            }

        }
    }

    /**
     * true shows the resend link and replaces the countdown label with a translated phrase. false
     * only hides the link and leaves the label for ResendCodeTimer to fill.
     */
    private fun setResendCodeConfiguration(isResend: Boolean) {
        when {
            isResend -> {
                binding.tvResend.visibility = View.VISIBLE
                binding.tvOtpLabel.text = SPUtils.fetchPhraseAgainstID(
                    mainViewModel.translations, "2338"
                )
            }

            else -> {
                binding.tvResend.visibility = View.GONE
            }
        }
    }
}
