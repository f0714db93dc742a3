/*
 * Wraps a PIN input with an error label. code reads and writes the input text, and error shows the
 * label and swaps the input's foreground drawable. Setting a non-null error schedules
 * clearRunnable, which clears both error and code 1500 ms later. Clearing the error refocuses the
 * input, and the focus listener then shows the keyboard. A finished PIN goes to onCodeEntered as a
 * string.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewCodeInputLayoutBinding
import com.daltevo.util.extensions.getDrawableCompat
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.showKeyboard

class CodeInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs), ErrorInputLayout {

    var code: String?
        get() = viewBinding.codeInput.text?.toString()
        set(value) {
            viewBinding.codeInput.setText(value)
            // Taking focus triggers the focus listener, which marks the input activated and shows
            // the keyboard.
            viewBinding.codeInput.requestFocus()
        }

    override var error: CharSequence?
        get() = viewBinding.errorLabel.text
        set(value) {
            // Any non-null value counts as an error, even empty text, so the label is shown.
            val hasError = value != null
            with(viewBinding.errorLabel) {
                text = value
                isVisible = hasError
            }
            with(viewBinding.codeInput) {
                foreground = if (hasError) foregroundError else foregroundNormal
            }
            if (hasError) {
                // The delay is in milliseconds. clearRunnable then sets error to null, which takes
                // the else branch.
                postDelayed(clearRunnable, 1500)
            } else {
                viewBinding.codeInput.requestFocus()
            }
        }

    var onCodeEntered: ((String) -> Unit)? = null

    private val viewBinding: ViewCodeInputLayoutBinding = ViewCodeInputLayoutBinding.bind(
        inflate(context, R.layout.view_code_input_layout, this)
    )
    private val foregroundNormal by lazy { context.getDrawableCompat(R.drawable.fg_custom_input_layout_normal) }
    private val foregroundError by lazy { context.getDrawableCompat(R.drawable.fg_custom_input_layout_error) }

    // Resets the shown error and the entered code some time after an error was set
    private val clearRunnable = Runnable {
        error = null
        // Runs after the error is cleared, so the input gets focus again from this setter.
        code = null
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        viewBinding.codeInput.run {
            foreground = foregroundNormal
            setOnPinEnteredListener { onCodeEntered?.invoke(it.toString()) }
            setOnFocusChangeListener { _, hasFocus ->
                viewBinding.codeInput.isActivated = hasFocus
                if (hasFocus) showKeyboard()
            }
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done closes the keyboard and consumes the action. Other actions return
                        // false and keep their default handling.
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending clear so it does not run after the view leaves the window.
        removeCallbacks(clearRunnable)
    }
}
