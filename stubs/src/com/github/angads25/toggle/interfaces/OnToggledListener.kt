// Stand-in for the toggle library (com.github.angads25:toggle), which no registry here serves.
// Only what the KYC SDK's OCR form and its bindings use.
package com.github.angads25.toggle.interfaces

import com.github.angads25.toggle.model.ToggleableView

/** Told each time a switch is flipped by a tap. */
fun interface OnToggledListener {
    fun onSwitched(toggleableView: ToggleableView, isOn: Boolean)
}
