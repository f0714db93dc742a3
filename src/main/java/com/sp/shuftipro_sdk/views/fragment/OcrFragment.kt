/*
 * Drives the screen where the user checks and corrects identity data read by OCR before it is
 * submitted for the current verification service. On creation it reports the screen over the
 * socket, wires the gender dialog, the date pickers and the N/A switches, and then either asks
 * OcrViewModel for OCR results or, when only background checks are pending, shows an empty form.
 * An empty serviceResult response triggers another request until data arrives or two minutes pass;
 * showFormData then fills the fields and the selected calendars. On submit, date ordering is
 * checked first, then validateForm builds the JSON body and sets isFormValid, and only a valid
 * form is sent through sendOcrObject, whose success calls nextScreenService.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.ShuftiFormBinding

import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel

import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.setSafeClickListener

import org.json.JSONObject

import unnamed.OcrViewModel

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Tag used by every printLog call in this screen.
 */
private val TAG = OcrFragment::class.java.simpleName

class OcrFragment : Fragment() {
    /**
     * Scoped to the activity, so it outlives this fragment and holds the translations, current
     * service, token, encrypted id and loading flags that this screen reads and updates.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment; it runs both the OCR fetch and the submit request and exposes their
     * results as serviceResult and ocrResult.
     */
    val viewModel: OcrViewModel by lazy {
        ViewModelProvider(this).get(OcrViewModel::class.java)
    }

    /**
     * Inflated lazily on first access with no parent, so one binding and one root view serve this
     * fragment instance.
     */
    val ocrFormBinding: ShuftiFormBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ocr_form, null, false)
    }

    /**
     * Reset to true at the start of validateForm and cleared by validateTextField when a field
     * fails; the submit handler reads it right after validateForm returns.
     */
    var isFormValid =true
    /**
     * Filled from OCR data in showFormData. validateForm reads the field text and the selected
     * calendars, not these strings.
     */
    private var firstName = ""
    private var middleName = ""
    private var lastName = ""
    private var docNum = ""
    private var etDob = ""
    private var etIssueDate = ""
    private var etExpiryDate = ""
    private var etGender = ""
    /**
     * Passed to switchListener for the address field; being a val, it keeps its empty value.
     */
    private val fullAddress = ""
    /**
     * The selected calendars set each picker's starting date and feed the ordering checks on
     * submit; validateForm sends issue and expiry dates from them, not from the field text.
     */
    var selectedDob: Calendar = Calendar.getInstance()
    var selectedIssueDate: Calendar = Calendar.getInstance()
    var selectedExpiryDate: Calendar = Calendar.getInstance()

    /**
     * Enabled from construction; a back press here asks the shared view model to show the exit
     * dialog.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.showExitDialog.postValue(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Fixed starting dates for the three pickers; showFormData replaces each one with the
        // parsed OCR date when that date is present.
        selectedDob.set(Calendar.YEAR, 1990)
        selectedDob.set(Calendar.MONTH, Calendar.JANUARY)
        selectedDob.set(Calendar.DATE, 1)

        selectedIssueDate.set(Calendar.YEAR, 2023)
        selectedIssueDate.set(Calendar.MONTH, Calendar.JANUARY)
        selectedIssueDate.set(Calendar.DATE, 1)

        selectedExpiryDate.set(Calendar.YEAR, 2025)
        selectedExpiryDate.set(Calendar.MONTH, Calendar.JANUARY)
        selectedExpiryDate.set(Calendar.DATE, 1)

        // Reports over the socket that the user is on the OCR screen.
        SocketIOManager.socket.apply {
            SocketIOManager.socketActions.setRequestStatus("OCRScreen")
        }

        // Gives the layout's binding expressions the shared view model and theme colors. The
        // switchValue flags are initial binding state, and checkRequestOcrInputs later overwrites
        // most of them from the requested inputs.
        ocrFormBinding.viewModel = mainViewModel
        ocrFormBinding.lifecycleOwner = this
        ocrFormBinding.colors = AppColors
        ocrFormBinding.switchValue2 = false
        ocrFormBinding.switchValue10 = true
        ocrFormBinding.switchValue9 = true
        ocrFormBinding.switchValue3 = true
        ocrFormBinding.switchValue8 = true
        ocrFormBinding.switchValue5 = true
        ocrFormBinding.switchValue7 = true
        ocrFormBinding.switchValue6 = true
        ocrFormBinding.switchValue1 = true
        mainViewModel.showHeaderAndFooter()

        // Gender choices in the order Male, Female, Other; the tag array in the dialog below uses
        // the same index order. Example: choosing index 1 shows phrase 2984 and tags the field
        // "Female", which validateForm sends as "F".
        val titleText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2985")
        val options = arrayOf(SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2983"), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2984"), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2187"))
        // This dialog sets both the text and the tag. The gender code that validateForm sends is
        // read from the tag.
        ocrFormBinding.inputField5.setSafeClickListener(1000) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(titleText)
            builder.setItems(options) { dialog, which ->
                ocrFormBinding.inputField5.setText(options[which])
                ocrFormBinding.inputField5.tag = arrayOf("Male", "Female", "Other")[which]
                ocrFormBinding.inputField5.setError(null)
            }
            builder.show()
        }
        // All three date fields share showDatePicker, which tells them apart by view id.
        ocrFormBinding.inputField2.setSafeClickListener(1000) {
            showDatePicker(it as EditText)
        }
        ocrFormBinding.inputField6.setSafeClickListener(1000) {
            showDatePicker(it as EditText)
        }
        ocrFormBinding.inputField4.setSafeClickListener(1000) {
            showDatePicker(it as EditText)
        }

        ocrFormBinding.submitButton.setSafeClickListener(1000) {
            // isAdded guards requireContext and the view model calls in case the click lands after
            // the fragment has been detached.
            if (isAdded)
            {
                // A DOB after the present moment is rejected unless the service is background
                // checks, the DOB field is hidden, or it is switched to N/A.
                if ((mainViewModel.currentService.value != "background_checks") && ocrFormBinding.inputField2.visibility == View.VISIBLE && selectedDob.after(Calendar.getInstance()) && !ocrFormBinding.toggle2.isOn)
                {
                    Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"3442"), Toast.LENGTH_SHORT).show()
                    // dobValidation marks the field only when its text is empty, so a filled DOB
                    // gets only the toast.
                    dobValidation(true)
                    return@setSafeClickListener
                }
                // When the issue date is visible and not N/A, it must not fall before the DOB and
                // must not fall after the expiry date; only the first failing rule is reported.
                if (ocrFormBinding.inputField6.visibility == View.VISIBLE && !ocrFormBinding.toggle6.isOn )
                {
                    if (ocrFormBinding.inputField2.visibility == View.VISIBLE && selectedDob.after(selectedIssueDate))
                    {
                        Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1057"), Toast.LENGTH_SHORT).show()
                        // issueDateValidation(true) sets phrase 1057 as the hint only if the issue
                        // field is empty; a filled field keeps its text and gets no error.
                        issueDateValidation(true)
                        return@setSafeClickListener
                    }
                    else if (ocrFormBinding.inputField4.visibility == View.VISIBLE && !ocrFormBinding.toggle4.isOn && selectedIssueDate.after(selectedExpiryDate))
                    {
                        Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"3441"), Toast.LENGTH_SHORT).show()
                        issueDateValidation(true)
                        return@setSafeClickListener
                    }
                }
                else if (ocrFormBinding.inputField4.visibility == View.VISIBLE && !ocrFormBinding.toggle6.isOn && selectedIssueDate.after(selectedExpiryDate) && !ocrFormBinding.toggle4.isOn)
                {
                    Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1058"), Toast.LENGTH_SHORT).show()
                    expiryDateValidation()
                    return@setSafeClickListener
                }
                // The body is {request_id, source: "user", <current service>: fields from
                // validateForm}. Nothing is sent when any field failed validation or when SPUtils
                // reports no network or no internet.
                val jsonObject = JsonObject()
                        // validateForm checks every visible field in one pass, so all failing
                        // fields are marked before isFormValid is read.
                        val nestedJsonObject = validateForm()
                        if (isFormValid)
                        {
                            jsonObject.addProperty("request_id", mainViewModel.encryptedIDValue)
                            jsonObject.addProperty("source", "user")
                            jsonObject.add(mainViewModel.currentService.value, nestedJsonObject)
                            val context = requireContext()
                            if (SPUtils.isNetworkAvailable(context) && SPUtils.doesNetworkHasInternet())
                            {
                                // The outcome arrives through ocrResult, which is observed below.
                                viewModel.sendOcrObject(jsonObject, mainViewModel.authToken )
                            }
                        }

            }
        }


        switchListener(ocrFormBinding.toggle7, ocrFormBinding.inputField7, firstName)
        switchListener(ocrFormBinding.toggle9, ocrFormBinding.inputField9, middleName)
        switchListener(ocrFormBinding.toggle8, ocrFormBinding.inputField8, lastName)
        switchListener(ocrFormBinding.toggle3, ocrFormBinding.inputField3, docNum)
        switchListener(ocrFormBinding.toggle2, ocrFormBinding.inputField2, etDob)
        switchListener(ocrFormBinding.toggle6, ocrFormBinding.inputField6, etIssueDate)
        switchListener(ocrFormBinding.toggle4, ocrFormBinding.inputField4, etExpiryDate)
        switchListener(ocrFormBinding.toggle5, ocrFormBinding.inputField5, etGender)
        switchListener(ocrFormBinding.toggle1, ocrFormBinding.inputField1, fullAddress)

        // The fragment's view is the lifecycle owner here, so this observer is removed when the
        // view is destroyed.
        viewModel.ocrResult.observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG,result.toString())
            // Loading shows the verification loader. Success logs the response as JSON under
            // SPMOB54 and advances with nextScreenService(false). Error logs the exception under
            // the same code and hides the loader.
            when (result) {
                is ShuftiResult.Loading -> {
                    mainViewModel.apply {
                        loadingTextAndIcon.postValue("SHOW_VERIFICATION_LOADING")
                        showLoading(true)
                    }
                }
                is ShuftiResult.Success -> {
                    SocketIOManager.socket.apply {

                        SocketIOManager.socketActions.sendDetailedLog(
                            "SPMOB54",
                            JSONObject(Gson().toJson(result.data)).toString()
                        )
                    }

                    mainViewModel.apply {
                        nextScreenService(false)
                    }
                    // Success data is expected to be an OcrRequestResponse; any other type makes
                    // this cast throw.
                    SPUtils.printLog(TAG,"${(result.data as OcrRequestResponse).message}")

                }

                is ShuftiResult.Error -> {
                    SocketIOManager.socket.apply {
                        SocketIOManager.socketActions.sendDetailedLog(
                            "SPMOB54",
                            JSONObject(Gson().toJson(result.exception)).toString()
                        )
                    }
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG,"${result.exception.message}")
                }

                else -> {}
            }
        }

        viewModel.serviceResult.observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG,result.toString())
            // Responses to the OCR fetch. Loading shows the OCR loader, Success logs under SPMOB51
            // and hands the data to handleOCRFieldsResponse, and Error logs under the same code,
            // records an OCR_FETCH exception on the shared view model and hides the loader.
            when (result) {
                is ShuftiResult.Loading -> {
                    mainViewModel.apply {
                        loadingTextAndIcon.postValue("SHOW_OCR_LOADING")
                        showLoading(true)
                    }
                }
                is ShuftiResult.Success -> {
                    SocketIOManager.socket.apply {

                        SocketIOManager.socketActions.sendDetailedLog(
                            "SPMOB51",
                            JSONObject(Gson().toJson(result.data)).toString()
                        )
                    }
                            // Success data must be ServiceOCRData for this cast to succeed.
                            handleOCRFieldsResponse(result.data as ServiceOCRData)

                }

                is ShuftiResult.Error -> {
                    mainViewModel.isException = ExceptionModel(true,"OCR_FETCH")
                    SocketIOManager.socket.apply {
                        SocketIOManager.socketActions.sendDetailedLog(
                            "SPMOB51",
                            JSONObject(Gson().toJson(result.exception)).toString()
                        )
                    }
                    mainViewModel.showLoading(false)
                    SPUtils.printLog(TAG,"${result.exception.message}")
                }

                else -> {}
            }
        }

        // When ocrFetchException turns true, the OCR request is sent again and the flag is reset
        // to false, so one signal causes one retry; the false value itself does nothing here.
        mainViewModel.ocrFetchException.observe(viewLifecycleOwner) { flag ->
            if (flag)
            {
                viewModel.requestService(mainViewModel.encryptedIDValue, getOCRObject(),  mainViewModel.currentService.value!!)
                mainViewModel.ocrFetchException.postValue(false)
            }
        }
        // When only background checks are pending, no OCR data is fetched and the form is shown at
        // once, empty, with isApply false. Otherwise the first request starts the cycle handled in
        // handleOCRFieldsResponse. currentService must be non-null here or the !! throws.
        if (mainViewModel.onlyBgChecks){
            mainViewModel.showHeader(true)
            mainViewModel.showLoading(false)
            showFormData(ServiceOCRData(), false)
        }
        else {
            viewModel.requestService(mainViewModel.encryptedIDValue, getOCRObject(),  mainViewModel.currentService.value!!)
        }

        // The callback is tied to the fragment view's lifecycle. While it is enabled, every back press
        // shows the exit dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return ocrFormBinding.root
    }


    /**
     * Decides what to do with each OCR fetch response. With data present, the loader is hidden and
     * the fields are filled. An empty response triggers another identical request while
     * viewModel.elapsedMillis is under 120000 ms; once that limit is reached, the form is shown
     * with nothing applied and heading phrase 3557 instead of 718.
     */
    private fun handleOCRFieldsResponse(data: ServiceOCRData) {

        if (data.data != null) {
            mainViewModel.showLoading(false)
            showFormData(data, true)

        } else {
            // Keep polling for OCR data until two minutes have passed
            if (viewModel.elapsedMillis < TimeUnit.SECONDS.toMillis(120)) {
                // Each retry reuses the same request body from getOCRObject.
                viewModel.requestService(mainViewModel.encryptedIDValue, getOCRObject(), mainViewModel.currentService.value!!)
            } else {
                mainViewModel.showLoading(false)
                showFormData(data,false)
            }
        }
    }

    /**
     * Opens a date picker for one of the three date fields. Accepted picks are written through
     * SPUtils.formatDateForPicker. The dialog is built on today's date and is then moved to the
     * field's stored calendar before it is shown.
     */
    private fun showDatePicker(editText: EditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(editText.context, { view, selectedYear, selectedMonth, selectedDay ->
            val selectedDate = "$selectedDay-${selectedMonth + 1}-$selectedYear"
            if (editText.id == ocrFormBinding.inputField2.id)
            {
                // The pick is checked on a copy, so a rejected date leaves selectedDob and the
                // field text as they were. The Next-button check reads this calendar, not the text.
                val pickedDob = (selectedDob.clone() as Calendar).apply { set(selectedYear, selectedMonth, selectedDay) }
                // Rejects a DOB after the present moment, and also a DOB equal to today's date,
                // compared as unpadded day-month-year strings.
                if (pickedDob.after(Calendar.getInstance()) || selectedDate == Calendar.getInstance().let { "${it.get(Calendar.DAY_OF_MONTH)}-${it.get(Calendar.MONTH) + 1}-${it.get(Calendar.YEAR)}" })
                {
                    Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"3442"), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                }
                selectedDob = pickedDob
                editText.setText(SPUtils.formatDateForPicker(selectedDate))
                editText.error = null
            }
            else if (editText.id == ocrFormBinding.inputField6.id)
            {
                selectedIssueDate.set(selectedYear, selectedMonth, selectedDay)
                // The issue date must not fall before the DOB when the DOB field is visible.
                if (ocrFormBinding.inputField2.visibility == View.VISIBLE && selectedDob.after(selectedIssueDate))
                {
                    Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1057"), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                }
                editText.setText(SPUtils.formatDateForPicker(selectedDate))
                editText.error = null
            }
            else if (editText.id == ocrFormBinding.inputField4.id)
            {
                selectedExpiryDate.set(selectedYear, selectedMonth, selectedDay)
                // The expiry date must not fall before the issue date.
                if (ocrFormBinding.inputField4.visibility == View.VISIBLE && selectedIssueDate.after(selectedExpiryDate))
                {
                    Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1058"), Toast.LENGTH_SHORT).show()
                    return@DatePickerDialog
                }
                editText.setText(SPUtils.formatDateForPicker(selectedDate))
                editText.error = null
            }
            else {
                // Any other EditText is written without date checks.
                editText.setText(SPUtils.formatDateForPicker(selectedDate))
                editText.error = null
            }
        }, year, month, day)

        // Set the initial date
        if (editText.id == ocrFormBinding.inputField2.id)
        {
            datePickerDialog.datePicker.updateDate(selectedDob.get(Calendar.YEAR), selectedDob.get(Calendar.MONTH), selectedDob.get(Calendar.DAY_OF_MONTH))
        }
        else if (editText.id == ocrFormBinding.inputField6.id)
        {
            datePickerDialog.datePicker.updateDate(selectedIssueDate.get(Calendar.YEAR), selectedIssueDate.get(Calendar.MONTH), selectedIssueDate.get(Calendar.DAY_OF_MONTH))
        }
        else if (editText.id == ocrFormBinding.inputField4.id)
        {
            datePickerDialog.datePicker.updateDate(selectedExpiryDate.get(Calendar.YEAR), selectedExpiryDate.get(Calendar.MONTH), selectedExpiryDate.get(Calendar.DAY_OF_MONTH))
        }

        datePickerDialog.show()
    }
    /**
     * Builds the service's field object from every visible input, running the required checks on
     * the way. A field switched to N/A is sent as JSON null. Name parts go into a nested "name"
     * object. Middle name is added without a required check, and DOB skips its check for
     * background checks. isFormValid is reset first, so only this pass decides the result.
     */
    private fun validateForm(): JsonObject {
        val mainObject = JsonObject()
        val nameObject = JsonObject()
        isFormValid = true
        if (ocrFormBinding.inputField7.visibility == View.VISIBLE)
        {
            validateTextField(ocrFormBinding.toggle7, ocrFormBinding.inputField7, SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722"))
            if (ocrFormBinding.toggle7.isOn)
            {
                nameObject.add("first_name",null)
            }
            else
            {
                nameObject.addProperty("first_name", ocrFormBinding.inputField7.text.toString())
            }
        }
        if (ocrFormBinding.inputField9.visibility == View.VISIBLE)
        {
            if (ocrFormBinding.toggle9.isOn)
            {
                nameObject.add("middle_name",null)
            }
            else
            {
                nameObject.addProperty("middle_name", ocrFormBinding.inputField9.text.toString())
            }
        }
        if (ocrFormBinding.inputField8.visibility == View.VISIBLE)
        {
            validateTextField(ocrFormBinding.toggle8, ocrFormBinding.inputField8, SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722"))
            if (ocrFormBinding.toggle8.isOn)
            {
                nameObject.add("last_name",null)
            }
            else
            {
                nameObject.addProperty("last_name", ocrFormBinding.inputField8.text.toString())
            }
        }
        // The name object is attached whenever any name field is visible.
        if (nameObject.entrySet().isNotEmpty())
        {
            mainObject.add("name", nameObject)
        }

        if (ocrFormBinding.inputField3.visibility == View.VISIBLE)
        {
            validateTextField(ocrFormBinding.toggle3, ocrFormBinding.inputField3, SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722"))
            if (ocrFormBinding.toggle3.isOn)
            {
                mainObject.add("document_number",null)
            }
            else
            {
                mainObject.addProperty("document_number", ocrFormBinding.inputField3.text.toString())
            }
        }
        if (ocrFormBinding.inputField2.visibility == View.VISIBLE)
        {
            if (!ServiceCheck.isCurrentService(mainViewModel,"background_checks"))
            {
                // The DOB required check is skipped for background checks; the value is still
                // added below.
                dobValidation()
            }
            if (ocrFormBinding.toggle2.isOn)
            {
                mainObject.add("dob",null)
            }
            else
            {
                // An empty DOB text is sent as an empty string; otherwise the value comes from
                // selectedDob through getDateFromCalender, not from the displayed text.
                var dobDate = ocrFormBinding.inputField2.text.toString()
                if (dobDate.isNotEmpty())
                {
                    dobDate = getDateFromCalender(selectedDob)
                }
                mainObject.addProperty("dob", dobDate)
            }
        }
        if (ocrFormBinding.inputField6.visibility == View.VISIBLE)
        {
            issueDateValidation()
            if (ocrFormBinding.toggle6.isOn)
            {
                mainObject.add("issue_date",null)
            }
            else
            {
                // Read from the calendar, not the text; the text is checked only for being
                // non-empty, by issueDateValidation.
                mainObject.addProperty("issue_date", getDateFromCalender(selectedIssueDate))
            }
        }
        if (ocrFormBinding.inputField4.visibility == View.VISIBLE)
        {
            expiryDateValidation()
            if (ocrFormBinding.toggle4.isOn)
            {
                mainObject.add("expiry_date",null)
            }
            else
            {
                mainObject.addProperty("expiry_date", getDateFromCalender(selectedExpiryDate))
            }
        }
        if (ocrFormBinding.inputField5.visibility == View.VISIBLE)
        {
            validateTextField(ocrFormBinding.toggle5, ocrFormBinding.inputField5, SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722"))
            if (ocrFormBinding.toggle5.isOn)
            {
                mainObject.add("gender",null)
            }
            else
            {
                // The tag, not the displayed label, decides the code: "Male", "Female" and "Other"
                // map to M, F and O. A tag holding any other value, such as a raw OCR gender, adds
                // no gender key at all.
                if (ocrFormBinding.inputField5.tag!= null)
                {
                    val gender = ocrFormBinding.inputField5.tag
                    when (gender.toString()) {
                        "Male" -> mainObject.addProperty("gender","M")
                        "Female" -> mainObject.addProperty("gender","F")
                        "Other" -> mainObject.addProperty("gender","O")
                    }
                }
            }
        }
        if (ocrFormBinding.inputField1.visibility == View.VISIBLE)
        {
            validateTextField(ocrFormBinding.toggle1, ocrFormBinding.inputField1, SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722"))
            if (ocrFormBinding.toggle1.isOn)
            {
                mainObject.add("full_address",null)
            }
            else
            {
                mainObject.addProperty("full_address", ocrFormBinding.inputField1.text.toString())
            }
        }
        return mainObject
    }

    /**
     * Runs the required check on the expiry field. With any argument the hint is phrase 1058,
     * falling back to 722 when that lookup returns null; without one it is 722.
     */
    private fun expiryDateValidation(issueSelectionError: Boolean? = null) {
        validateTextField(ocrFormBinding.toggle4, ocrFormBinding.inputField4,
            if (issueSelectionError != null)
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1058") ?: SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            }
            else
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            })
    }

    /**
     * Formats a calendar as day-month-year without zero padding, turning the zero-based month into
     * 1–12: day 3, month index 11, year 2001 gives "3-12-2001". setDateFormat reads this shape
     * back.
     */
    fun getDateFromCalender(selectedDob: Calendar): String {
        val selectedYear = selectedDob.get(Calendar.YEAR)
        val selectedMonth = selectedDob.get(Calendar.MONTH)
        val selectedDay = selectedDob.get(Calendar.DAY_OF_MONTH)
        return "$selectedDay-${selectedMonth + 1}-$selectedYear"
    }

    /**
     * Sets the switchValue flags from the inputs the request asked for. Each is true when its
     * input is not an empty string, so a null input also counts as true. it.name must be non-null
     * or the !! throws.
     */
    fun checkRequestOcrInputs(it: OcrInputs) {
        ocrFormBinding.switchValue10 = it.name!!.firstName!=""
        ocrFormBinding.switchValue9 = it.name!!.lastName!=""
        ocrFormBinding.switchValue3 = it.dob!=""
        ocrFormBinding.switchValue4 = it.documentNumber!=""
        ocrFormBinding.switchValue8 = it.issueDate!=""
        ocrFormBinding.switchValue5 = it.expiryDate!=""
        ocrFormBinding.switchValue7 = it.gender!=""
        ocrFormBinding.switchValue6 = it.address!=""
    }

    /**
     * Required check on the DOB field; both branches pass phrase 722, so the argument does not
     * change the hint.
     */
    fun dobValidation(issueSelectionError: Boolean? = null) {
        validateTextField(ocrFormBinding.toggle2, ocrFormBinding.inputField2,
            if (issueSelectionError != null)
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            }
            else
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            })
    }

    /**
     * Body for each OCR fetch request: the current service under current_retry_service, and source
     * "user".
     */
    fun getOCRObject(): JSONObject
    {
        val json = JSONObject()
        json.put("current_retry_service", mainViewModel.currentService.value)
        json.put("source", "user")
        return json
    }

    /**
     * Required check on the issue-date field. With any argument the hint is phrase 1057, falling
     * back to 722 when that lookup returns null.
     */
    fun issueDateValidation(issueSelectionError: Boolean? = null)
    {
        validateTextField(ocrFormBinding.toggle6, ocrFormBinding.inputField6,
            if (issueSelectionError != null)
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"1057") ?: SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            }
            else
            {
                SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"722")
            })
    }
    /**
     * Parses day-month-year text split on "-" into a calendar; "5-3-2000" sets year 2000, month
     * index 2, day 5. Text with fewer than three parts, or a part that is not a number, throws
     * inside the try, and the calendar keeps the current date. Parts after the third are ignored,
     * and the time of day is left as it was.
     */
    fun setDateFormat(date: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val dateParts = date.split("-")
            if (dateParts[0] != null && dateParts[1] != null && dateParts[2] != null)
            {
                calendar.set(dateParts[2].toInt(), dateParts[1].toInt()-1, dateParts[0].toInt())
            }
        } catch (e : Exception){

        }
        return calendar
    }

    /**
     * Applies OCR results to the form for the current service. The requested-input flags come from
     * the pending step for document, address and document_two, or from the API response for
     * background checks. Field values are copied only when isApply is true, and each only when it
     * is non-empty. A service the when does not match gets only switchValue1 and the heading text.
     */
    fun showFormData(data: ServiceOCRData, isApply: Boolean) {
        // switchValue1 is true only when allowNaOcrInputs is exactly "1"; background checks set it
        // back to false below.
        ocrFormBinding.switchValue1 = mainViewModel.apiDataResponseModel.data?.request?.allowNaOcrInputs == "1"
        when (mainViewModel.currentService.value)
        {
            "document" ->
            {
                mainViewModel.pendingSteps.documentView?.ocrInputs?.let {
                    checkRequestOcrInputs(it)
                }
                if (isApply)
                {
                    data.data?.ocrInputs?.steps?.document?.run {
                        name?.firstName.let {
                        if (it!=null && it.isNotEmpty()) {
                            ocrFormBinding.inputField7.setText(it)
                            firstName = it
                        }}
                        name?.middleName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField9.setText(it)
                                middleName = it
                            }
                        }
                        name?.lastName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField8.setText(it)
                                lastName = it
                            }
                        }
                        // Dates also replace the selected calendar, parsed from
                        // SPUtils.formatDate's output. That output must be dashed day-month-year
                        // for the calendar to take the OCR date; otherwise setDateFormat leaves
                        // the current date.
                        issueDate.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedIssueDate = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField6.setText(SPUtils.formatDate(it))
                                etIssueDate = it
                            }
                        }
                        gender.let {
                            if (it!=null && it.isNotEmpty()) {
                                // OCR gender codes m, f and o, in either case, show the translated
                                // labels and set the tags Male, Female and Other; any other value
                                // is shown and tagged as it is.
                                ocrFormBinding.inputField5.setText(when (it.lowercase(Locale.ROOT)) {
                                    "m" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2983")
                                    "f" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2984")
                                    "o" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2187")
                                    else -> it
                                })
                                ocrFormBinding.inputField5.tag =
                                    when (it.lowercase(Locale.ROOT)) {
                                        "m" -> {
                                            "Male"
                                        }

                                        "f" -> {
                                            "Female"
                                        }

                                        "o" -> {
                                            "Other"
                                        }

                                        else -> {
                                            it
                                        }
                                    }
                                etGender = it
                            }
                        }
                        expiryDate.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedExpiryDate = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField4.setText(SPUtils.formatDate(it))
                                etExpiryDate = it
                            }
                        }
                        documentNumber.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField3.setText(it)
                                docNum = it
                            }
                        }
                        dob.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedDob = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField2.setText(SPUtils.formatDate(it))
                                etDob = it
                            }
                        }
                    }
                }
            }
            "address" ->
            {
                mainViewModel.pendingSteps.addressView?.ocrInputs?.let {
                    checkRequestOcrInputs(it)
                }
                if (isApply)
                {
                    // The address step applies names, full address and issue date only; no DOB,
                    // expiry date, gender or document number is filled here.
                    data.data?.ocrInputs?.steps?.address?.run {
                        name?.firstName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField7.setText(it)
                                firstName = it
                            }}
                        name?.middleName.let {
                            if (it!=null && it.isNotEmpty())
                            {
                                ocrFormBinding.inputField9.setText(it)
                                middleName = it
                            }
                        }
                        name?.lastName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField8.setText(it)
                                lastName = it
                            }
                        }
                        fullAddress.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField1.setText(it)
                                this.fullAddress = it
                            }
                        }
                        issueDate.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedIssueDate = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField6.setText(SPUtils.formatDate(it))
                                etIssueDate = it
                            }
                        }
                    }
                }
            }
            "document_two" -> {
                mainViewModel.pendingSteps.documentTwoView?.ocrInputs?.let {
                    checkRequestOcrInputs(it)
                }
                if (isApply)
                {
                    // Same mapping as the document branch, read from the documentTwo step.
                    data.data?.ocrInputs?.steps?.documentTwo?.run {
                        name?.firstName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField7.setText(it)
                                firstName = it
                            }}
                        name?.middleName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField9.setText(it)
                                middleName = it
                            }
                        }
                        name?.lastName.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField8.setText(it)
                                lastName = it
                            }
                        }
                        issueDate.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedIssueDate = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField6.setText(SPUtils.formatDate(it))
                                etIssueDate = it
                            }
                        }
                        gender.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField5.setText(when (it.lowercase(Locale.ROOT)) {
                                    "m" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2983")
                                    "f" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2984")
                                    "o" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2187")
                                    else -> it
                                })
                                ocrFormBinding.inputField5.tag =
                                    when (it.lowercase(Locale.ROOT)) {
                                        "m" -> {
                                            "Male"
                                        }

                                        "f" -> {
                                            "Female"
                                        }

                                        "o" -> {
                                            "Other"
                                        }

                                        else -> {
                                            it
                                        }
                                    }
                                etGender = it
                            }
                        }
                        expiryDate.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedExpiryDate = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField4.setText(SPUtils.formatDate(it))
                                etExpiryDate = it
                            }
                        }
                        documentNumber.let {
                            if (it!=null && it.isNotEmpty()) {
                                ocrFormBinding.inputField3.setText(it)
                                docNum = it
                            }
                        }
                        dob.let {
                            if (it!=null && it.isNotEmpty()) {
                                selectedDob = setDateFormat(SPUtils.formatDate(it))
                                ocrFormBinding.inputField2.setText(SPUtils.formatDate(it))
                                etDob = it
                            }
                        }
                    }
                }

            }
            "background_checks" -> {
                // Background checks turn switchValue1 off, show label11 and hide label10, and take
                // the requested inputs from the API response rather than from a pending step.
                ocrFormBinding.switchValue1 = false
                TranslatedTextBinder.setTranslatedText(
                    mainViewModel,
                    "276",
                    ocrFormBinding.label10)
                ocrFormBinding.label11.visibility = View.VISIBLE
                ocrFormBinding.label10.visibility = View.GONE
                ocrFormBinding.switchValue2 = true
                mainViewModel.apiDataResponseModel.data?.ocrInputs?.steps?.backgroundChecks?.let {
                    checkRequestOcrInputs(it)
                }
            }
        }
        // Heading text depends on whether OCR values were applied: phrase 718 when they were, 3557
        // when the form is shown without them.
        if (!isApply) {
            TranslatedTextBinder.setTranslatedText(
            mainViewModel,
            "3557",
            ocrFormBinding.label10)
        }
        else{
            TranslatedTextBinder.setTranslatedText(
                mainViewModel,
                "718",
                ocrFormBinding.label10
            )
        }
    }

    /**
     * Makes a LabeledSwitch act as the N/A toggle for one field. Switching on restyles it with the
     * theme color, fills the field with "N/A" and disables it; switching off restores the grey
     * style and the earlier text and enables the field.
     */
    fun switchListener(
        ls: LabeledSwitch,
        text: EditText,
        textVal: String
    ) {
        // Colors are resolved once, when the listener is registered, and reused on every toggle.
        val color1 = ContextCompat.getColor(requireActivity(), R.color.white_color)
        val color2 = Color.parseColor("#9E9E9E99")
        ls.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                ls.colorBorder = AppColors.themeColor
                ls.colorOn = AppColors.themeColor
                ls.colorOff = color1

                // The current text is stashed in the tag so switching off can put it back. The
                // gender field keeps its "Male"/"Female"/"Other" tag that validateForm maps to a
                // code.
                if (text.id != ocrFormBinding.inputField5.id) text.tag = text.text.toString()
                text.error = null
                text. setText("N/A")
            } else {
                ls.colorBorder = color2
                ls.colorOff = AppColors.grayBorderColor
                ls.colorOn = color2

                // textVal is the string passed in at registration. onCreateView registers every
                // field while those strings are still empty, and later assignments do not reach
                // this parameter. So switching off restores whatever text the tag holds, shown as
                // its translated label for the gender field.
                text.setText(if (text.tag != null && textVal.isEmpty()){
                    if (text.id == ocrFormBinding.inputField5.id) genderLabel(text.tag) else text.tag.toString()
                }
                else{
                    textVal
                })
            }
            // Editing is allowed only while the field is not N/A.
            text.isEnabled = !isOn
        }
    }

    /**
     * Turns a stored gender tag back into its translated label, the inverse of the mapping used
     * when the tag is set; an unknown tag is returned as its own text.
     */
    private fun genderLabel(tag: Any?): String? = when (tag.toString()) {
        "Male" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2983")
        "Female" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2984")
        "Other" -> SPUtils.fetchPhraseAgainstID(mainViewModel.translations,"2187")
        else -> tag.toString()
    }

    /**
     * A field switched to N/A always passes and has its error cleared. Otherwise a blank field
     * gets the error phrase as its hint, flags the form invalid and scrolls into view, and the
     * address field also needs at least 6 trimmed characters.
     */
    fun validateTextField(ls: LabeledSwitch, text: EditText, error: String?){
        // The icon is given its intrinsic bounds because setError with a drawable draws the icon
        // at the bounds already set on it.
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.baseline_error_outline_24)
        drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        if (ls.isOn) {
            text.error = null
        } else {
            val text2 = text.text
            if (text2.trim().isEmpty()) {
                // Blank fields get the message as a hint rather than through setError, so no error
                // icon appears on them.
                text.hint = error
                text.setHintTextColor(resources.getColor(R.color.light_button_color))
                ViewCompat.setFocusedByDefault(text, true)
                isFormValid = false
                // Requires the field's third ancestor to be a ScrollView; with different layout
                // nesting this cast throws.
                val scrollView =
                    text.parent.parent.parent as ScrollView
                scrollView.smoothScrollTo(
                    0,
                    text.bottom
                )
            } else {
                // Example: "12 Rd" trims to 5 characters and gets the length error, while "12 Rdx"
                // passes.
                if (text.id == ocrFormBinding.inputField1.id)
                {
                    val text2 = text.text
                    if (text2.trim().length < 6) {
                        text.setError("Address length cannot be less than 6 characters", drawable)
                        ViewCompat.setFocusedByDefault(text, true)
                        isFormValid = false
                        return
                    }
                }
                text.error = null
            }
        }
    }

}
