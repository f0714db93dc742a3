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

    /**
     * A remaining time of 0 enables the button with the resend text. Any other value disables it
     * and shows the remaining time.
     */
    private val timer = SecondsTimer { millisLeft ->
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
        // The countdown starts on construction, so the button is disabled for 45 s right after
        // inflation.
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopped on detach so ticks no longer update a detached view.
        timer.stop()
    }

    fun startTimer() {
        timer.start(TIMEOUT)
    }
}
