// Stand-in for redmadrobot's input-mask library (com.redmadrobot:input-mask-android), which no
// registry here serves. Only the members com.daltevo.core_ui.widget.PhoneInputLayout calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Text watcher that keeps the field formatted by the mask and reports each change; on focus it
 * formats the current text with autocomplete.
 */
open class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String,
            tailPlaceholder: String
        )
    }

    private val mask = Mask(format)
    private var afterText = ""
    private var caretPosition = 0

    fun placeholder(): String = mask.placeholder()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, cursorPosition: Int, before: Int, count: Int) {
        // A deletion must not add the free characters back, or a space could never be erased.
        val isDeletion = before > 0 && count == 0
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        val result = mask.apply(
            CaretString(text?.toString().orEmpty(), caret, CaretString.CaretGravity.FORWARD(!isDeletion))
        )
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText, result.tailPlaceholder)
    }

    override fun afterTextChanged(edit: Editable?) {
        field.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.setSelection(caretPosition.coerceIn(0, field.length()))
        field.addTextChangedListener(this)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val text = field.text?.toString().orEmpty()
            val result = mask.apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(true)))
            afterText = result.formattedText.string
            caretPosition = result.formattedText.caretPosition
            field.setText(afterText)
            field.setSelection(caretPosition.coerceIn(0, field.length()))
        }
    }
}
