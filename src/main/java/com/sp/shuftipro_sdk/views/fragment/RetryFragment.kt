/*
 * Shows the retry screen for a verification service and sends the retry request when the user
 * confirms. The layout is bound to the activity-scoped MainViewModel and AppColors. The primary
 * button passes the shared auth token, encrypted ID, services, current service and retry flag to
 * RetryViewModel.serviceRetryApi. The observer on serviceRetryApiResponse then shows the loader,
 * moves on to the next screen, or shows a toast. Back press and the secondary button both only
 * post a request for the exit dialog.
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ServiceRetryDialogBinding
import app.support.SocketIOManager
import app.support.setSafeClickListener
import com.google.gson.Gson
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.RetryViewModel
import org.json.JSONObject

private val TAG = "RetryFragment"

class RetryFragment : Fragment() {
    lateinit var navController: NavController
    /**
     * Scoped to the activity, so it is the same instance other screens use, and it holds the
     * token, services and retry flag this screen reads.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so the retry response LiveData lives only as long as the fragment.
     */
    private val viewModel: RetryViewModel by lazy {
        ViewModelProvider(this).get(RetryViewModel::class.java)
    }

    val binding by lazy {
        DataBindingUtil.inflate<ServiceRetryDialogBinding>( layoutInflater,R.layout.fragment_loader, null, false)
    }
    /**
     * Enabled from the start, it never navigates: back only asks the shared view model to show the
     * exit dialog.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.showExitDialog.postValue(true)
        }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        SocketIOManager.socket.let {
            with(SocketIOManager) {
                setRequestStatus("RetryScreen")
            }
        }
        binding.viewModel = mainViewModel
        binding.declineReasonsLayout.viewModel = mainViewModel
        binding.colors = AppColors
        binding.declineReasonsLayout.colors =  AppColors
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )

        // serviceRetry may still be unset; the header is only updated once it holds a value.
        val mode = mainViewModel.serviceRetry.value
        if (mode != null) mainViewModel.showHeader(mode)



        viewModel.serviceRetryApiResponse.observe(viewLifecycleOwner) { status ->
            SPUtils.printLog(TAG,status.toString())
            when (status) {
                is ShuftiResult.Loading -> {
                    // The loading text key is posted before the loader is shown, so the loader
                    // appears with that text.
                    mainViewModel.loadingTextAndIcon.postValue("SHOW_PLEASE_WAIT_LOADING")
                    mainViewModel.showLoading(true)
                }

                is ShuftiResult.Success<*> -> {
                    SocketIOManager.socket.let {
                        with(SocketIOManager) {
                            JSONObject( Gson().toJson(status.data)).let {
                                sendDetailedLog("SPMOB57",it.toString())
                            }
                        }
                    }
                    // The cast assumes every success payload is a ServiceRetryResponse; any other
                    // type throws here.
                    val result = status.data as ServiceRetryResponse

                    // Only an explicit false counts as success; any other value hides the loader
                    // and shows the server's message instead.
                    if (result.error == false) {
                        // Both lines need serviceRetry to be non-null. When it is false, polling
                        // is marked as stopped before moving on.
                        if (!mainViewModel.serviceRetry.value!!) mainViewModel.isPolingStarted = false
                        mainViewModel.nextScreenService(mainViewModel.serviceRetry.value!!)
                    } else {
                        mainViewModel.showLoading(false)
                        Toast.makeText(
                            requireActivity(), result.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is ShuftiResult.Error -> {
                    // Errors hide the loader through showLoader, then log the serialised exception
                    // under the same code as a success.
                    mainViewModel.showLoader.postValue(false)
                    SocketIOManager.socket.let {
                        with(SocketIOManager) {
                            JSONObject(Gson().toJson(status.exception)).let {
                                sendDetailedLog("SPMOB57",it.toString())
                            }
                        }
                    }
                    Toast.makeText(requireActivity(), status.exception.message, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }


        binding.apply {
            primaryButton.setSafeClickListener(1000) {
               // All arguments are read from the shared view model at tap time; currentService and
               // serviceRetry must already be set or this throws.
               this@RetryFragment.viewModel.serviceRetryApi(mainViewModel.authToken,mainViewModel.encryptedIDValue,mainViewModel.services,mainViewModel.currentService.value!!,mainViewModel.serviceRetry.value!!)
            }

            secondaryButton.setSafeClickListener(1000) {
                mainViewModel.showExitDialog.postValue(true)
            }

            // Needed so LiveData expressions in the layout update while the fragment is active.
            lifecycleOwner = this@RetryFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is only usable after this runs, once the view is attached.
        navController = Navigation.findNavController(view)
    }
}
