/*
 * Shows a bottom sheet that lists the reasons passed in its arguments and hands the tapped one
 * back to the caller through the fragment result API. The reasons are read from the arguments
 * under REASONS_KEY, wrapped as ReasonItem and given to the adapter. A tap publishes that reason
 * under RESULT_KEY for REQUEST_KEY and closes the sheet. Cancel closes it with no result.
 */
package com.daltevo.core_ui.ui.reason

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.BottomSheetReasonBinding
import com.daltevo.util.adapter.AsyncListDifferAdapter
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.noAnimation
import com.daltevo.util.extensions.requireParcelableArrayCompat
import com.daltevo.util.extensions.withItemDecoration

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReasonBottomSheet : Hilt_ReasonBottomSheet(R.layout.bottom_sheet_reason) {

    private val viewBinding by viewBinding(BottomSheetReasonBinding::bind)
    /**
     * The result is set before dismiss, so each tap sends one reason and then the sheet closes.
     */
    private val adapter = AsyncListDifferAdapter(reasonDelegate {
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(RESULT_KEY to it.reason)
        )
        dismiss()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        return with(viewBinding) {
            cancelButton.setOnClickListener {
                // Hides the keyboard of whatever view has focus, then closes without setting a
                // result.
                cancelButton.rootView?.findFocus()?.hideKeyboard()
                dismiss()
            }
            recyclerView.adapter = adapter
            recyclerView.noAnimation()
            recyclerView.withItemDecoration()
            val reasons = requireArguments().requireParcelableArrayCompat(REASONS_KEY, ReasonDto::class.java)
            adapter.setItems(reasons.map { ReasonItem(it) })
            // The with block ends in Unit so that its value fits onViewCreated's Unit return.
            Unit
        }
    }

    companion object {

        const val REQUEST_KEY = "reason"
        const val REASONS_KEY = "reasons"
        const val RESULT_KEY = "result"
    }
}
