/*
 * Compound row that inflates view_order_extra into itself and exposes setters that push a label,
 * an amount and a visibility flag straight into the bound child views.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewOrderExtraBinding

class OrderExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    private val viewBiding = ViewOrderExtraBinding.bind(View.inflate(context, R.layout.view_order_extra, this))

    /**
     * A null amount is stored, but the previous text stays on screen. The initial empty string
     * never reaches the view because property initializers skip the setter.
     */
    var amount: String? = ""
        set(value) {
            field = value
            value?.let { viewBiding.amount.text = it }
        }

    var label: String = ""
        set(value) {
            field = value
            viewBiding.label.text = value
        }

    /**
     * Declared on this type, so it shadows the isVisible extension: it toggles only the info
     * layout and the divider, not this view.
     */
    var isVisible = true
        set(value) {
            field = value
            viewBiding.infoLayout.isVisible = value
            viewBiding.divider.isVisible = value
        }

    /**
     * Sets the label first, then the amount, so a null value updates the label while keeping the
     * old amount text.
     */
    fun setValueAndLabel(value: String?,lbl:String) {
        label = lbl
        amount = value
    }
}
