/*
 * Base dialog fragment that inflates the given layout inside a bottom sheet and opens it fully
 * expanded.
 */
package com.daltevo.core_ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SimpleBottomSheet(
    @LayoutRes contentLayoutId: Int
) : BottomSheetDialogFragment(contentLayoutId) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the dialog is not a BottomSheetDialog, it is returned unchanged; skipCollapsed
            // makes a drag to dismiss go straight to hidden without stopping at the collapsed
            // height.
            val dialog = this as? BottomSheetDialog
            dialog?.behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
