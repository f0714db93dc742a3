/*
 * Installs click handlers that first pass the focused view to hideKeyboard, and finds a toolbar
 * among a view group's children.
 */
package com.daltevo.util.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar

fun View.doOnClick(action: (view: View) -> Unit) {
    setOnClickListener {
        /*Hide keyboard of the focused view*/
        this.rootView?.findFocus()?.let(View::hideKeyboard)
        action(this)
    }
}

fun View.findToolbar(): MaterialToolbar? {
    if (this !is ViewGroup) return null
    // Only direct children are searched, so a toolbar nested deeper gives null.
    return this.children.firstOrNull { it is MaterialToolbar } as? MaterialToolbar
}
