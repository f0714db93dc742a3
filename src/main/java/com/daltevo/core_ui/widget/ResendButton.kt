/*
 * Button that counts down 45 seconds from construction or startTimer. During the countdown it is
 * disabled and shows a "resend in" label. When SecondsTimer reports zero, it is enabled and shows
 * the resend text. remainingMillis records the latest tick so the countdown can stop on detach and
 * continue from that point on reattach.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatTimer
import com.daltevo.util.timer.SecondsTimer

class ResendButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    private var remainingMillis = 0L
    private var pausedOnDetach = false

    private val timer = SecondsTimer { millisLeft ->
        remainingMillis = millisLeft
        if (millisLeft == 0L) {
            isEnabled = true
            setText(R.string.resend_code)
        } else {
            isEnabled = false
            text = context.getString(R.string.resend_in, millisLeft.formatTimer())
        }
    }

    private companion object {
        const val TIMEOUT = 45000L
    }

    init {
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.stop()
        // Only an unfinished countdown is marked for resuming; a finished one stays enabled.
        pausedOnDetach = remainingMillis > 0L
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // E.g. detached with 30000 left, the timer restarts with 29000, so its first report is
        // 30000 again.
        if (pausedOnDetach) {
            pausedOnDetach = false
            // start reports one interval more than it is given first.
            timer.start(remainingMillis - 1000L)
        }
    }

    fun startTimer() {
        // Both fields are reset so a pending resume from an earlier detach cannot restart an old
        // countdown.
        remainingMillis = TIMEOUT
        pausedOnDetach = false
        timer.start(TIMEOUT)
    }
}
