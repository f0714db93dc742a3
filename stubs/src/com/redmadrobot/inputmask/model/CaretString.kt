// Stand-in for redmadrobot's input-mask library (com.redmadrobot:input-mask-android), which no
// registry here serves. Only the members com.daltevo.core_ui.widget.PhoneInputLayout calls.
package com.redmadrobot.inputmask.model

/**
 * A text with a caret position; the gravity tells whether free characters after the caret are
 * appended (autocomplete).
 */
class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity
) {
    sealed class CaretGravity {
        class FORWARD(val autocomplete: Boolean) : CaretGravity()
    }
}
