/*
 * Stretches a BottomSheetDialog's sheet to the full screen height once it is shown; other dialog
 * types are left as they are.
 */
package com.daltevo.util.extensions

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Replaces any existing show listener and returns the same dialog for chaining.
 */
fun Dialog.fullscreen(): Dialog {
    setOnShowListener {
        val bottomSheet = (it as? BottomSheetDialog)?.findViewById<View>(
            R.id.design_bottom_sheet
        )
        bottomSheet?.layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels
    }
    return this
}
