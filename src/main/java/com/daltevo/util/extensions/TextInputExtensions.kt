/*
 * Wraps EditText listeners for text changes and keyboard action keys. The TextInputLayout variant
 * clears any error on each edit before it passes on the new text. It returns null when the layout
 * has no EditText. Both IME helpers replace the EditText's single editor-action listener, so only
 * the last one set stays active.
 */
package com.daltevo.util.extensions

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.doAfterTextChanged(action: (String) -> Unit): TextWatcher? {
    return editText?.doAfterTextChanged {
        error = null
        isErrorEnabled = false
        action(it.toString())
    }
}

fun EditText.doOnImeAction(imeActionId: Int, action: (view: EditText) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actionId == imeActionId) {
            // Returning true marks the action as handled. Other action IDs return false and fall
            // through to the default handling.
            action(this@doOnImeAction)
            true
        } else {
            false
        }
    }
}

fun EditText.doOnImeActionDone(action: (view: EditText) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
            action(this@doOnImeActionDone)
            true
        } else {
            false
        }
    }
}
