/*
 * Shows the bitmap that another screen has placed in the shared MainViewModel, inside a zoom
 * control. Back press pops the navigation back stack.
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
import app.databinding.ZoomBinding
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.viewModels.MainViewModel

class ZoomableFragment : Fragment() {
    /**
     * Inflated once per fragment instance with no parent, so a recreated view reuses the same
     * binding and root.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ZoomBinding>(layoutInflater, R.layout.fragment_zoomable, null, false)
    }
    /**
     * Scoped to the activity, so it sees the image posted by the screen that opened this one.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Returns to the screen that opened the zoom view instead of leaving the flow.
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )
        // Observed with the view lifecycle as owner. Null bitmaps are ignored, so the last image stays
        // shown.
        mainViewModel.zoomableImageLiveData.observe(viewLifecycleOwner) {
           if(it!=null) { binding.zoomControl.setImageBitmap(it) }
        }
        return binding.root
    }
}
