package app.support

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val debounceInterval: Int,
    private val callback: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores clicks that arrive within debounceInterval ms of the last accepted one
    override fun onClick(v: View) {
        val elapsedTime = SystemClock.elapsedRealtime() - lastClickTime
        // Rejected clicks don't reset the timer, so steady tapping still passes one click per
        // interval.
        if (elapsedTime < debounceInterval) return

        lastClickTime = SystemClock.elapsedRealtime()
        callback(v)
    }
}
