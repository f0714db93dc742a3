/*
 * ConstraintLayout-based button that inflates its layout, draws the bg_language_button background
 * and exposes the language label's text as text.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewLanguageButtonBinding

class LanguageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val viewBinding = ViewLanguageButtonBinding.bind(View.inflate(context, R.layout.view_language_button, this))

    /**
     * Reads and writes go straight to the bound label, so no copy of the text is held here.
     */
    var text: CharSequence?
        get() = viewBinding.languageValue.text
        set(value) {
            viewBinding.languageValue.setText(value)
        }

    init {
        setBackgroundResource(R.drawable.bg_language_button)
    }
}
