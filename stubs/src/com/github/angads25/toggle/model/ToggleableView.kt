// Stand-in for the toggle library (com.github.angads25:toggle), which no registry here serves.
// Only what the KYC SDK's OCR form and its bindings use.
package com.github.angads25.toggle.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.angads25.toggle.interfaces.OnToggledListener

/** A view with an on/off state that a tap flips; the listener hears every flip. */
abstract class ToggleableView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var isOn: Boolean = false
        protected set
    private var onToggledListener: OnToggledListener? = null

    init {
        isClickable = true
        setOnClickListener {
            isOn = !isOn
            invalidate()
            onToggledListener?.onSwitched(this, isOn)
        }
    }

    fun setOnToggledListener(listener: OnToggledListener) {
        onToggledListener = listener
    }
}
