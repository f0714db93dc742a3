/*
 * Phone entry field built on CustomInputLayout that seeds the text with "964" and formats it
 * through a MaskedTextChangedListener with the groups [000] [000] [000] [0000]. Each text change
 * clears the error and sends onPhoneChanged the normalized phone and a length check. The listener
 * is created lazily when init attaches it. onFocusChanged also forwards focus to it and uses its
 * placeholder as the hint. The companion format applies the same mask to a stored number for
 * display.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import com.daltevo.core_ui.R
import com.daltevo.util.extensions.getDimension
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

class PhoneInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomInputLayout(context, attrs) {

    private val listener: MaskedTextChangedListener by lazy {
        MaskedTextChangedListener(
            "[000] [000] [000] [0000]",
            viewBinding.textInput,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    tailPlaceholder: String
                ) {
                    error = null
                    // Validity is measured on phone with "964" removed, e.g. "964770123456" leaves
                    // "770123456", 9 digits, inside 7..15, so true.
                    onPhoneChanged?.invoke(phone, phone.removePrefix("964").length in 7..15)
                }
            }
        )
    }

    var onPhoneChanged: ((phone: String, isValid: Boolean) -> Unit)? = null

    init {
        viewBinding.textInputLayout.run {
            layoutDirection = LAYOUT_DIRECTION_LTR
            prefixText = "+"
        }
        viewBinding.textInput.run {
            // The seed is set before the listener is attached, so it does not trigger
            // onPhoneChanged.
            setText("964")
            viewBinding.textInputLayout.setHint(R.string.mobile_number)
            addTextChangedListener(listener)
            // Only digits, "+" and space can be typed.
            keyListener = DigitsKeyListener.getInstance("1234567890+ ")
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PhoneInputLayout,
            0,
            0
        ).run {

            // Without the floating hint, the input gets the dimen_13dp resource as top and bottom
            // padding and keeps its start and end padding.
            if (!getBoolean(R.styleable.PhoneInputLayout_pil_hint_enabled, true)) {
                viewBinding.textInputLayout.isHintEnabled = false
                val padding = context.getDimension(R.dimen.dimen_13dp)
                viewBinding.textInput.setPaddingRelative(
                    viewBinding.textInput.paddingStart,
                    padding,
                    viewBinding.textInput.paddingEnd,
                    padding
                )
            }
            // The TypedArray must not be read after recycle.
            recycle()
        }
    }

    override fun onFocusChanged(view: View, hasFocus: Boolean) {
        super.onFocusChanged(view, hasFocus)
        listener.onFocusChange(view, hasFocus)
        viewBinding.textInput.hint = if (hasFocus) {
            // While focused, the mask's placeholder is shown as the hint; it is cleared on blur.
            listener.placeholder()
        } else {
            null
        }
    }

    /**
     * The "+" is removed before "964", so "+964770123456" becomes "770123456"; in the other order
     * the "964" prefix would not match.
     */
    override fun setInput(input: String) {
        super.setInput(
            input
                .removePrefix("+")
                .removePrefix("964")
        )
    }

    /**
     * Spaces are removed and a leading "9640" becomes "964". Example: "964 077 012 3456" gives
     * "964770123456".
     */
    val phone: String
        get() = viewBinding.textInput.text?.toString().orEmpty()
            .replace(" ", "")
            .replace(Regex("^9640"), "964") // due to default input 964

    companion object {

        // The "+" is stripped, the digits are masked from caret 0 with autocomplete, and "+" is
        // added back, e.g. "964770123456" gives "+964 770 123 456".
        fun format(phone: String): String {
            return "+%s".format(
                Mask(
                    "[000] [000] [000] [0000]"
                ).apply(
                    CaretString(
                        phone.removePrefix("+"),
                        0,
                        CaretString.CaretGravity.FORWARD(autocomplete = true)
                    )
                ).formattedText.string
            )
        }
    }
}
