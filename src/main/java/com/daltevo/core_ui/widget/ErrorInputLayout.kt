/*
 * Contract for any view that exposes a readable and settable, nullable error message.
 */
package com.daltevo.core_ui.widget

interface ErrorInputLayout {
    var error: CharSequence?
}
