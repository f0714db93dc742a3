package app.support

import android.view.View
import app.callbacks.oncClickListener

/**
 * The listener form of View.setSafeClickListener: clicks within debounceInterval ms of the last
 * accepted one are ignored.
 */
fun setSafeClickListener(view: View, debounceInterval: Int, listener: oncClickListener) {
    view.setSafeClickListener(debounceInterval) { listener.onClick(it, true) }
}
