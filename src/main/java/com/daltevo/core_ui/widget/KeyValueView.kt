/*
 * Compound view that inflates a key label and a value label into itself and exposes their text
 * through key and value. During init it styles itself as a rounded, surface-tinted, padded,
 * centred vertical container. It then reads the kvv_key and kvv_value XML attributes once to fill
 * both labels.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewKeyValueBinding
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.getDimension

class KeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {
    /**
     * Declared before init, so the labels are bound before init calls the key and value setters;
     * moving it below init would leave it unset there.
     */
    val viewBinding = ViewKeyValueBinding.bind(View.inflate(context, R.layout.view_key_value, this))

    var key: CharSequence?
        get() = viewBinding.keyLabel.text
        set(value) {
            viewBinding.keyLabel.text = value
        }

    var value: CharSequence?
        get() = viewBinding.valueLabel.text
        set(value) {
            viewBinding.valueLabel.text = value
        }

    init {
        setBackgroundResource(R.drawable.shape_rounded_16dp)
        // The tint recolours the rounded shape drawable with the theme's colorSurface, so the card
        // follows the current theme.
        backgroundTintList =
            ColorStateList.valueOf(
                context.getColorByAttribute(com.google.android.material.R.attr.colorSurface)
            )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = context.getDimension(R.dimen.dimen_8dp)
        setPadding(padding, padding, padding, padding)

        // Attrs
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.KeyValueView, 0, 0)

        // kvv_key
        key = typedArray.getString(R.styleable.KeyValueView_kvv_key)
        // An absent attribute yields null, which leaves the label empty.
        value = typedArray.getString(R.styleable.KeyValueView_kvv_value)

        // Returns the TypedArray for reuse; it must come after the last attribute read.
        typedArray.recycle()
    }
}
