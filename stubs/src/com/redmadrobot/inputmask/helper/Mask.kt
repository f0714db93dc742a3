// Stand-in for redmadrobot's input-mask library (com.redmadrobot:input-mask-android), which no
// registry here serves. Only the members com.daltevo.core_ui.widget.PhoneInputLayout calls.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * A mask in the library's syntax: inside square brackets `0` is a required digit, `9` an optional
 * digit, `A`/`a` a required/optional letter, `_`/`-` a required/optional letter or digit; braces
 * hold fixed characters that are part of the value; any other character is a free character,
 * shown but not part of the value. Example: "[000] [000] [000] [0000]" turns "9647701234567"
 * into "964 770 123 4567".
 */
class Mask(format: String) {

    private sealed class State {
        class Value(val accepts: (Char) -> Boolean, val required: Boolean, val placeholder: Char) : State()
        class Free(val char: Char) : State()
        class Fixed(val char: Char) : State()
    }

    /**
     * This Result carries no affinity value, unlike the library's Mask.Result, which also reports
     * how well the text fits the mask.
     */
    class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val complete: Boolean,
        val tailPlaceholder: String
    )

    private val states: List<State> = parse(format)

    fun apply(text: CaretString): Result {
        val autocomplete = (text.caretGravity as CaretString.CaretGravity.FORWARD).autocomplete
        val input = text.string
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var caret = if (text.caretPosition <= 0) 0 else -1
        var i = 0
        var s = 0
        while (s < states.size && i < input.length) {
            val c = input[i]
            when (val state = states[s]) {
                is State.Value -> {
                    if (state.accepts(c)) {
                        formatted.append(c)
                        extracted.append(c)
                        s++
                    }
                    i++
                }
                is State.Free -> {
                    formatted.append(state.char)
                    if (c == state.char) i++
                    s++
                }
                is State.Fixed -> {
                    formatted.append(state.char)
                    extracted.append(state.char)
                    if (c == state.char) i++
                    s++
                }
            }
            if (caret < 0 && i >= text.caretPosition) caret = formatted.length
        }
        val caretAtEnd = text.caretPosition >= input.length
        if (autocomplete && caretAtEnd) {
            while (s < states.size && states[s] !is State.Value) {
                when (val state = states[s]) {
                    is State.Free -> formatted.append(state.char)
                    is State.Fixed -> {
                        formatted.append(state.char)
                        extracted.append(state.char)
                    }
                    is State.Value -> Unit
                }
                s++
            }
            caret = formatted.length
        }
        if (caret < 0 || caret > formatted.length) caret = formatted.length
        val complete = states.drop(s).none { it is State.Value && it.required }
        return Result(
            CaretString(formatted.toString(), caret, text.caretGravity),
            extracted.toString(),
            complete,
            placeholder(states.drop(s))
        )
    }

    fun placeholder(): String = placeholder(states)

    private fun placeholder(states: List<State>): String = states.joinToString("") {
        when (it) {
            is State.Value -> it.placeholder.toString()
            is State.Free -> it.char.toString()
            is State.Fixed -> it.char.toString()
        }
    }

    private companion object {
        fun parse(format: String): List<State> {
            val states = mutableListOf<State>()
            var inValue = false
            var inFixed = false
            for (c in format) {
                when {
                    !inFixed && c == '[' -> inValue = true
                    !inFixed && c == ']' -> inValue = false
                    !inValue && c == '{' -> inFixed = true
                    !inValue && c == '}' -> inFixed = false
                    inFixed -> states += State.Fixed(c)
                    // Only single characters are known inside brackets here. An ellipsis inside
                    // brackets throws IllegalArgumentException in this stub, where the library
                    // reads it as a repeating tail. Backslash escapes are not handled either.
                    inValue -> states += when (c) {
                        '0' -> State.Value(Char::isDigit, true, '0')
                        '9' -> State.Value(Char::isDigit, false, '0')
                        'A' -> State.Value(Char::isLetter, true, 'a')
                        'a' -> State.Value(Char::isLetter, false, 'a')
                        '_' -> State.Value(Char::isLetterOrDigit, true, '-')
                        '-' -> State.Value(Char::isLetterOrDigit, false, '-')
                        else -> throw IllegalArgumentException("Unknown mask character '$c' in $format")
                    }
                    else -> states += State.Free(c)
                }
            }
            return states
        }
    }
}
