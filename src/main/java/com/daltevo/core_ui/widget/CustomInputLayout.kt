/*
 * A base text field widget with a hint taken from XML, an error label and a foreground that
 * switches between normal and error drawables. Each edit clears the error and passes the raw text
 * to `onInputChanged`; validation is left to callers, who set `error` themselves. Focus handling
 * goes through the open `onFocusChanged`, and `setInput` is open too, so subclasses can change
 * either one.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewCustomInputLayoutBinding
import com.daltevo.util.extensions.getDrawableCompat
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.showKeyboard

open class CustomInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ErrorInputLayout {

    private val foregroundNormal by lazy {
        context.getDrawableCompat(R.drawable.fg_custom_input_layout_normal)
    }
    private val foregroundError by lazy {
        context.getDrawableCompat(R.drawable.fg_custom_input_layout_error)
    }

    /**
     * Public, so callers and subclasses can reach the inner views directly.
     */
    val viewBinding: ViewCustomInputLayoutBinding


    /**
     * Gets only the text after each edit; no validity is computed here.
     */
    var onInputChanged: ((text: String) -> Unit)? = null

    init {
        val view = inflate(context, R.layout.view_custom_input_layout, this)
        this.viewBinding = ViewCustomInputLayoutBinding.bind(view)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomInputLayout,
            0, 0
        ).run {
            // getString returns null when the attribute is not set in XML, which leaves the hint
            // empty.
            viewBinding.textInputLayout.hint = getString(R.styleable.CustomInputLayout_cil_hint)
            // Returns the typed array to the pool; it must not be read afterwards.
            recycle()
        }


        isFocusable = true
        isFocusableInTouchMode = true
        // Starts in the normal state. the error setter switches between the normal and error foregrounds.
        viewBinding.textInputLayout.foreground = foregroundNormal
        viewBinding.textInput.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Qualified because inside the EditText's run block a bare error would resolve
                    // to the EditText's own error property, not this layout's label.
                    this@CustomInputLayout.error = null
                    onInputChanged?.invoke(s.toString())
                }
            })
            // Delegates to the open method so subclasses can change focus behaviour without
            // replacing the listener.
            onFocusChangeListener = View.OnFocusChangeListener { childView, hasFocus ->
                onFocusChanged(childView, hasFocus)
            }

            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Called on the EditText receiver of the enclosing run block.
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * The base version ignores view, which is the inner EditText.
     */
    open fun onFocusChanged(view: View, hasFocus: Boolean) {
        viewBinding.textInputLayout.isActivated = hasFocus
        if (hasFocus) {
            viewBinding.textInput.showKeyboard()
        }
    }

    override var error: CharSequence?
        get() = viewBinding.errorLabel.text
        set(value) {
            // An empty string still counts as an error, showing the error foreground above a blank
            // label.
            val hasError = value != null
            viewBinding.errorLabel.run {
                text = value
                isVisible = hasError
            }
            viewBinding.textInputLayout.foreground =
                if (hasError) foregroundError else foregroundNormal
        }

    /**
     * setText fires the watcher, so this also clears any error and notifies onInputChanged.
     */
    open fun setInput(input: String) {
        viewBinding.textInput.setText(input)
    }

    fun showKeyboard() {
        viewBinding.textInput.showKeyboard()
    }

}
