/*
 * A text field widget with an error label under it that checks its own input. On every edit the
 * text watcher clears the label, runs `validator`, stores the outcome in `isValid`, shows any
 * message and passes the text and validity to `onInputChanged`. Focusing the inner field marks the
 * outer layout as activated and opens the keyboard, and the Done action closes it. `setStyle`
 * changes the hint, input type, length limit and foreground after inflation, and `setValue` and
 * `setInput` fill the field from code.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewCustomFieldInputLayoutBinding
import com.daltevo.util.extensions.getDrawableCompat
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.extensions.showKeyboard

class CustomFieldInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ErrorInputLayout {

    private val viewBinding: ViewCustomFieldInputLayoutBinding

    /**
     * Called after each edit with the current text and the validity just computed; when null,
     * edits are still validated but nobody is told.
     */
    var onInputChanged: ((text: String, valid: Boolean) -> Unit)? = null

    /**
     * Returns an error message for a value, or null when it passes; the default accepts
     * everything, and setting it to null likewise leaves isValid true.
     */
    var validator: ((value: String) -> String?)? = { null }
    /**
     * Written only by the text watcher and setValue, so it stays true until the first edit or
     * setValue.
     */
    var isValid = true
        private set

    private val foregroundPrimary by lazy {
        context.getDrawableCompat(R.drawable.fg_custom_input_layout_primary)
    }
    private val foregroundNormal by lazy {
        context.getDrawableCompat(R.drawable.fg_custom_input_layout_normal)
    }
    private val foregroundError by lazy {
        context.getDrawableCompat(R.drawable.fg_custom_input_layout_error)
    }

    init {
        val view = View.inflate(context, R.layout.view_custom_field_input_layout, this)
        this.viewBinding = ViewCustomFieldInputLayoutBinding.bind(view)
        viewBinding.run {

            isFocusable = true
            isFocusableInTouchMode = true

            textInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Resets the label before the new result is applied, so a passing value leaves
                    // no stale message.
                    error = null
                    validator?.invoke(s.toString()).also {
                        // An empty message counts as valid, yet the error setter still shows the label,
                        // because it checks only for null.
                        isValid = it.isNullOrEmpty()
                    }.run {
                        error = this
                    }
                    // The listener receives the isValid computed just above, so both values
                    // describe the same text.
                    onInputChanged?.invoke(s.toString(), isValid)
                }

            })
            textInput.setOnFocusChangeListener { childView, hasFocus ->
                textInputLayout.isActivated = hasFocus
                if (hasFocus) {
                    textInput.showKeyboard()
                }
            }
            textInput.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // Returning true consumes Done so the default action does not run; other
                    // actions return false and fall through to default handling.
                    EditorInfo.IME_ACTION_DONE -> {
                        textInput.hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override var error: CharSequence?
        get() = viewBinding.errorLabel.text
        set(value) {
            // Only null hides the label; an empty string keeps it visible but blank.
            val hasError = value != null
            viewBinding.errorLabel.run {
                text = value
                isVisible = hasError
            }
        }

    fun setInput(input: String) {
        viewBinding.textInput.setText(input)
    }

    /**
     * Each null argument leaves that setting unchanged, e.g. setStyle(maxLength = 10) only adds a
     * length filter.
     */
    fun setStyle(
        showStates: Boolean? = null,
        hint: Int? = null,
        inputType: Int? = null,
        maxLength: Int? = null
    ) {
        viewBinding.run {
            // Passing false leaves whatever foreground is already set.
            showStates?.let { concern ->
                if (concern) {
                    textInputLayout.foreground = foregroundNormal
                }
            }
            hint?.let {
                textInputLayout.hint = resources.getString(it)
            }
            inputType?.let {
                textInput.inputType = it
            }
            maxLength?.let {
                // Appends to the existing filters, so calling with 10 and then 20 keeps both and
                // the tighter limit of 10 applies.
                textInput.filters += InputFilter.LengthFilter(it)
            }
        }
    }

    /**
     * Reads the field each time rather than a cached copy.
     */
    fun getValue(): String = viewBinding.textInput.text.toString()

    fun setValue(value: String) {
        // Validates up front only when a listener is set; setText below then fires the watcher,
        // which validates again and notifies the listener.
        onInputChanged?.let {
            validator?.invoke(value).run {
                isValid = isNullOrEmpty()
                error = this
            }
        }
        viewBinding.textInput.setText(value)
    }

    fun showKeyboard() {
        viewBinding.textInput.showKeyboard()
    }

}
