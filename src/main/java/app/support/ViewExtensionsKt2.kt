/*
 * Attaches a SafeClickListener so that taps arriving within debounceInterval milliseconds of the
 * last accepted one are dropped.
 */
package app.support

import android.view.View

fun View.setSafeClickListener(debounceInterval: Int, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(debounceInterval) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
