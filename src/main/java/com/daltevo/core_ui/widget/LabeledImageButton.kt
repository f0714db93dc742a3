/*
 * Compound vertical view made of an image button and a text label, configured from the lib_* XML
 * attributes: icon, square size, icon tint, text, text appearance and text colour. Each attribute
 * that is left out keeps whatever the inflated layout defines. Click listeners go to the button
 * and the label instead of the container.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewLabeledImageButtonBinding

class LabeledImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    val viewBinding = ViewLabeledImageButtonBinding.bind(View.inflate(context, R.layout.view_labeled_image_button, this))

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Attrs
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LabeledImageButton, 0, 0)

        // lib_icon
        val iconDrawable = typedArray.getDrawable(R.styleable.LabeledImageButton_lib_icon)

        viewBinding.button.setImageDrawable(iconDrawable)

        // lib_size
        val size = typedArray.getDimensionPixelSize(R.styleable.LabeledImageButton_lib_size, -1)

        // -1 is the fallback, so the size applies only when lib_size is given; it sets both width
        // and height, making the button square.
        if (size != -1) {
            viewBinding.button.apply {
                val layoutParams = layoutParams

                layoutParams.width = size
                layoutParams.height = size

                // Reassigning the params makes the button lay out again at the new size.
                setLayoutParams(layoutParams)
            }
        }

        // lib_icon_tint
        val iconTintColor = typedArray.getColor(R.styleable.LabeledImageButton_lib_icon_tint, -1)

        // The tint is applied only when lib_icon_tint was given.
        if (typedArray.hasValue(R.styleable.LabeledImageButton_lib_icon_tint)) {
            viewBinding.button.imageTintList = ColorStateList.valueOf(iconTintColor)
        }

        // lib_text
        val text = typedArray.getString(R.styleable.LabeledImageButton_lib_text)

        viewBinding.label.text = text

        // lib_text_appearance
        val textAppearance = typedArray.getResourceId(R.styleable.LabeledImageButton_lib_text_appearance, 0)

        // 0 means no resource, so the layout's own text appearance is kept when the attribute is
        // absent.
        if (textAppearance != 0) {
            viewBinding.label.setTextAppearance(textAppearance)
        }

        // lib_text_color
        val textColor = typedArray.getColor(R.styleable.LabeledImageButton_lib_text_color, -1)

        // hasValue is checked instead of comparing with the -1 fallback, because -1 is also a
        // valid colour (opaque white).
        if (typedArray.hasValue(R.styleable.LabeledImageButton_lib_text_color)) {
            viewBinding.label.setTextColor(textColor)
        }

        typedArray.recycle()
    }

    /**
     * The container itself gets no listener, so only taps on the button or the label fire it;
     * passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.button.setOnClickListener(l)
        viewBinding.label.setOnClickListener(l)
    }
}
