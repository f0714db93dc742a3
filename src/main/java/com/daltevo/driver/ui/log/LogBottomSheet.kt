/*
 * Bottom sheet that displays one log string received as a navigation argument, writing args.log
 * into its label once the view is created; Hilt injection comes through the Hilt_ base class.
 */
package com.daltevo.driver.ui.log

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.BottomSheetLogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogBottomSheet : Hilt_LogBottomSheet(R.layout.bottom_sheet_log) {

    private val viewBinding by viewBinding(BottomSheetLogBinding::bind)
    private val args by navArgs<LogBottomSheetArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.logLabel.text = args.log
    }
}
