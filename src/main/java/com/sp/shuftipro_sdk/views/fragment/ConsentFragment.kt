/*
 * Shows the consent form as a frameless full-screen dialog tied to the activity's MainViewModel.
 * The check box sets agreementFlag through data binding, and the submit handler reads that same
 * flag. The language card opens a sheet whose pick stores the language and calls the
 * change-language API. On consent it records "1", clears isConsentDialogPopup and dismisses itself
 * before routing on.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageSheetBinding
import app.databinding.VerificationFormBinding
import app.support.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.adapters.LanguagesAdapter
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.nextScreenService as showServiceScreen
import kotlinx.coroutines.launch

/**
 * Consent screen, shown by the activity as a full-screen dialog over the flow. The user may change
 * the language; Proceed is enabled by the agreement check box and sends consent "1", then opens the
 * requirement page (when the config asks for it) or the first service's screen.
 */
class ConsentFragment : DialogFragment() {

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private lateinit var binding: VerificationFormBinding
    private var languageSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with a no-action-bar theme makes the dialog fill the screen without a
        // title.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consent, container, false)
        binding.setColors(AppColors)
        binding.setVerificationData(mainViewModel.apiDataResponseModel)
        // Starts unchecked, so Proceed does nothing until the box is ticked.
        binding.setAgreementFlag(false)
        binding.footer.setColors(AppColors)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.checkBox.setOnCheckedChangeListener { _, checked -> binding.setAgreementFlag(checked) }
        binding.cardView.setSafeClickListener(1000) { showLanguageSheet() }
        binding.submitButton.setSafeClickListener(1000) {
            // agreementFlag is a nullable Boolean on the binding; only true proceeds.
            if (binding.agreementFlag == true) onConsentGiven()
        }
        return binding.root
    }

    private fun showLanguageSheet() {
        // A new sheet is built on each open; languageSheet keeps the latest so onDestroyView can
        // close it.
        val sheetBinding = LanguageSheetBinding.inflate(layoutInflater)
        sheetBinding.setColors(AppColors)
        val sheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.root.findViewById<RecyclerView>(R.id.rv_language_list)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LanguagesAdapter(
                requireContext(),
                mainViewModel.apiDataResponseModel.data?.supportedLanguages ?: arrayListOf()
            ) { isoCode ->
                sheet.dismiss()
                mainViewModel.userSelectedLanguage =
                    mainViewModel.apiDataResponseModel.data?.supportedLanguages?.find { it.isoCode == isoCode }
                mainViewModel.showLoading(true)
                mainViewModel.changeLanguageApi(isoCode)
            }
        }
        sheetBinding.icon.setSafeClickListener(1000) { sheet.dismiss() }
        languageSheet = sheet
        sheet.show()
    }

    private fun onConsentGiven() {
        // Captured before dismissal so the launch below uses the activity's scope, which outlives
        // this dialog.
        val host = requireActivity()
        mainViewModel.updateConsentApi("1")
        // Observers of the popup state, such as the capture screen's status listener, see the
        // popup closed.
        mainViewModel.isConsentDialogPopup.value = false
        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
        if (DataClass.configObject.showRequirementPage == true) {
            mainViewModel.nextScreen.value = "FRAG_REQUIREMENT"
        } else {
            host.lifecycleScope.launch { mainViewModel.showServiceScreen(true) }
        }
    }

    override fun onDestroyView() {
        // Closes an open language sheet so it does not outlive this dialog's view.
        languageSheet?.dismiss()
        super.onDestroyView()
    }
}
