/*
 * FrameLayout that inflates the view_progress layout into itself when constructed, so a progress
 * indicator can be placed as one view.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.daltevo.core_ui.R

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_progress, this)
        findViewById<View>(R.id.progress)
    }
}
