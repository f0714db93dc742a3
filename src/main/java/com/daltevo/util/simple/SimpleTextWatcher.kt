package com.daltevo.util.simple

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose methods do nothing, so a subclass overrides only the ones it needs.
 */
open class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
