/*
 * Custom LinearLayoutCompat that inflates the divider_view layout into itself when constructed and
 * binds it, keeping no reference to the binding.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.DividerViewBinding

class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    init {
        // Passing this as the root attaches the layout's views as children and returns this view
        // rather than the layout's root.
        val view = inflate(context, R.layout.divider_view, this)

        DividerViewBinding.bind(view)
    }
}
