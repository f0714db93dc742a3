/*
 * Binds the result layout to the activity-wide MainViewModel and to a ResultViewModel owned by
 * this fragment, then waits for the action button or back. Either one calls getFinalResult with
 * authToken and DataClass.reference. The observer on finalVerificationResultApiResponse then
 * reacts to the result. While the result is Loading, it shows the please-wait loader. On Success
 * or Error, it hides the loader and hands onResultCallback a map read as JSON, built from the
 * response data or from the error's message.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerificationResultBindingBase
import app.support.setSafeClickListener
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.ResultViewModel

/**
 * Result screen: shows the status in verificationRequestResultValue (with decline reasons). The
 * action button, like back, fetches the final result by reference and hands it to the caller's
 * listener, which ends the flow.
 */
class ResultFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity that asks ViewModelProvider gets
     * this same instance, with its authToken and result callback.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Scoped to this fragment, so each new ResultFragment starts with its own ResultViewModel and
     * response LiveData.
     */
    private val resultViewModel: ResultViewModel by lazy {
        ViewModelProvider(this)[ResultViewModel::class.java]
    }
    private lateinit var binding: VerificationResultBindingBase

    /**
     * Enabled from the start. While registered, it takes back presses away from the activity's
     * default handling, so back requests the final result instead of leaving the screen.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requestFinalResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false)
        // Bound LiveData expressions update only while the view is alive and stop once it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(mainViewModel)
        binding.setAppColors(AppColors)
        binding.setResultViewModel(resultViewModel)
        binding.declineReasons.setViewModel(mainViewModel)
        binding.declineReasons.setColors(AppColors)
        mainViewModel.hideHeaderAndFooter()

        // Observed with the view's lifecycle, so a re-created view registers a fresh observer and
        // the old one is dropped.
        resultViewModel.finalVerificationResultApiResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ShuftiResult.Loading -> {
                    mainViewModel.loadingTextAndIcon.postValue("SHOW_PLEASE_WAIT_LOADING")
                    mainViewModel.showLoading(true)
                }

                is ShuftiResult.Success -> {
                    mainViewModel.showLoading(false)
                    // The response data is turned to a string and then parsed into a map for the
                    // caller's listener.
                    mainViewModel.onResultCallback(SPUtils.jsonToHashMap(result.data.toString()))
                }

                is ShuftiResult.Error -> {
                    mainViewModel.showLoading(false)
                    Toast.makeText(requireActivity(), result.exception.message, Toast.LENGTH_SHORT).show()
                    // The error path also ends in onResultCallback, so the flow is handed back to
                    // the caller on failure too.
                    mainViewModel.onResultCallback(SPUtils.jsonToHashMap(result.exception.message.toString()))
                }
            }
        }
        binding.actionButton.setSafeClickListener(1000) { requestFinalResult() }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return binding.root
    }

    private fun requestFinalResult() {
        resultViewModel.getFinalResult(mainViewModel.authToken, DataClass.reference)
    }
}
