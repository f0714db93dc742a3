/*
 * Shows the screen where the user picks how to give a proof for the current verification service:
 * capture, upload or video recording. On view creation it reports the screen status to the socket
 * manager and fills the title and subtitle from translation phrases, with the subtitle chosen by
 * which service is current. It then sets binding flags from the pending steps so the layout knows
 * which options to enable. Each option row navigates to its own destination. Back handling goes
 * through the shared main view model: after some earlier screens it raises the exit dialog,
 * otherwise it pops the back stack.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.databinding.ScanOptionsBaseBinding

import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.ProofSelectionViewModel

import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.setSafeClickListener

class ProofSelectionFragment : Fragment() {
    /**
     * Both view models are scoped to the activity, so this fragment shares their state with every
     * other fragment of the same activity.
     */
    val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(ProofSelectionViewModel::class.java) }
    val binding: ScanOptionsBaseBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_proof_selection, null, false)
    }

    private val backPressCallBack: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    val screenName =
                        findNavController().previousBackStackEntry?.destination?.label
                    // The label of the previous back stack entry decides what back does. For
                    // example, arriving here from fragment_consent makes back show the exit dialog
                    // and stay on this screen. A label outside these seven, or no previous entry
                    // at all (null), pops the back stack instead.
                    if (screenName == "fragment_auto_capture" || screenName == "fragment_proof_upload" || screenName == "fragment_video_record" || screenName=="fragment_consent" || screenName == "fragment_requirement" || screenName=="fragment_ocr" || screenName == "fragment_retry") {
                        val exitDialogBox = mainViewModel.showExitDialog
                        // The value is set synchronously, which works because back handling runs
                        // on the main thread; observers of this flag react to it.
                        exitDialogBox.value = true
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val socket = SocketIOManager.socket
        SocketIOManager.SocketActions.setRequestStatus("ProofSelectionScreen")

        binding.colors = AppColors
        // The stored original type wins when it is non-empty. An empty string falls back to a type
        // derived from the pending steps and the current service. The result fills the {0}
        // placeholder in the default subtitle.
        var selectedProofType: String =
            mainViewModel.orignalValueSelectedSupportedType.ifEmpty {
            SPUtils.getSelectedType(
                mainViewModel.pendingSteps, mainViewModel.currentService.value!!
            )
        }
        mainViewModel.showHeaderAndFooter()
        // Face and consent each get a fixed subtitle phrase. Any other service gets phrase 1528
        // with its placeholder replaced by the translated proof type.
        if (ServiceCheck.isCurrentService(mainViewModel,"face")) {
            TranslatedTextBinder.setTranslatedText(
                mainViewModel, "1678", binding.subtitleText
            )

        } else if (ServiceCheck.isCurrentService(mainViewModel,"consent")) {
            TranslatedTextBinder.setTranslatedText(
                mainViewModel, "1677", binding.subtitleText
            )
        } else {
            val translationText = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1528")
            binding.subtitleText.text = translationText.replace(
                "{0}", SPUtils.getTranslationFromText(
                    selectedProofType, mainViewModel.translations
                )
            )
        }

        TranslatedTextBinder.setTranslatedText(mainViewModel, "1145", binding.titleText)
        TranslatedTextBinder.setTranslatedText(mainViewModel, "1521", binding.videoText)
        TranslatedTextBinder.setTranslatedText(mainViewModel, "2102", binding.uploadText)

        // The boolean picks which status is read for the current service: true for upload, false
        // for video. Both results are compared against the string "0" below.
        var upload = SPUtils.getServiceLevelStatus(
            true, mainViewModel.pendingSteps, mainViewModel.currentService.value.toString()
        )

        var video = SPUtils.getServiceLevelStatus(
            false, mainViewModel.pendingSteps, mainViewModel.currentService.value.toString()
        )

        // With neither option available, fall back to the first one
        if ((upload == "0") && (video == "0")) {
            binding.enabledFlag = "1"
            binding.secondaryFlag = "0"

        } else {
            // Otherwise the statuses pass through unchanged. For example, upload "1" and video "0"
            // give enabledFlag "1" and secondaryFlag "0".
            binding.enabledFlag = upload
            binding.secondaryFlag = video

        }

        binding.scanType = SPUtils.getServiceLevelModeStatus(
            mainViewModel.pendingSteps, mainViewModel.currentService.value.toString()
        )

        binding.layoutUpload.setSafeClickListener (1000){
            findNavController().navigate(R.id.uploadFragment)
        }
        binding.layoutHeader.setSafeClickListener (1000){
            findNavController().navigate(R.id.autoCaptureFragment)
        }
        binding.layoutVideo.setSafeClickListener (1000){
            findNavController().navigate(R.id.videoRecordFragment)
        }

        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        binding.lifecycleOwner = this
        // The callback is tied to the view's lifecycle, so it is active only while this view is
        // started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return binding.root
    }

}
