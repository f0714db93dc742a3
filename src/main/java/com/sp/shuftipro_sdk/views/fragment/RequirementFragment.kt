/*
 * Shows the requirements screen for a verification and binds the requirement view model, the
 * request object and the API response data into the layout. On view creation it logs the back-side
 * proofs value, sends a status and a detailed log to the socket manager, and calls showHeader with
 * false. Back always asks for the exit dialog. The submit button starts the main view model's next
 * service screen step.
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

import app.databinding.VerificationLayoutBinding

import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel

import app.support.SocketIOManager
import app.support.setSafeClickListener
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.viewModels.nextScreenService as showServiceScreen
import kotlinx.coroutines.launch

private val TAG = "RequirementFragment"

class RequirementFragment : Fragment() {
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(RequirementViewModel::class.java) }
    val binding: VerificationLayoutBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_requirement, null, false)
    }

    private val backPressCallBack: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val exitDialogBox = mainViewModel.showExitDialog
                // postValue can be called from any thread and delivers the value later on the main
                // thread, so the dialog flag is not yet set when this returns.
                exitDialogBox.postValue(true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SPUtils.printLog(TAG, mainViewModel.backSideProofsRequired.toString())
        val socket = SocketIOManager.socket
        SocketIOManager.SocketActions.setRequestStatus("RequirementScreen")
        SocketIOManager.SocketActions.sendDetailedLog("SPMOB77","Requirement Screen Shown")
        // These four variables are the data the layout reads; the lifecycle owner set after them
        // lets LiveData inside them refresh the views.
        binding.requirementModel = viewModel
        binding.shuftiRequest = DataClass.requestObject
        binding.verificationData = mainViewModel.apiDataResponseModel
        binding.lifecycleOwner = this
        binding.colors = AppColors
        mainViewModel.showHeader(false)

        // The callback is registered against this fragment's view, so it ends with that view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        // lifecycleScope belongs to the fragment itself, so the launched work is cancelled when
        // the fragment is destroyed rather than when its view is.
        binding.submitButton.setSafeClickListener(1000) {
            // The flow moves on to the screen of the current service only from this button.
            lifecycleScope.launch { mainViewModel.showServiceScreen(true) }

        }
        return binding.root
    }

}
