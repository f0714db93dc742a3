/*
 * Wraps CountDownTimer to report elapsed or remaining milliseconds through applyTick once per
 * second. start cancels any running timer first, emits an initial value, then ticks until the
 * countdown ends or stop is called.
 */
package com.daltevo.util.timer

import android.os.CountDownTimer

class SecondsTimer(
    val applyTick: (Long) -> Unit
) {
    private var timer: CountDownTimer? = null
    private val duration = 1000L
    private var timeout = 0L
    private var reversed = false

    fun start(timeout: Long, reversed: Boolean = false) {
        this.stop()

        this.timeout = timeout.coerceAtLeast(0L)
        this.reversed = reversed

        // Reversed mode runs an effectively endless countdown; normal mode adds one interval, so a
        // timeout of 5000 counts down from 6000.
        var newTimeout = if (reversed) Long.MAX_VALUE else this.timeout + duration

        var result = if (reversed) this.timeout else newTimeout

        applyTick(result)

        timer = object : CountDownTimer(newTimeout, duration) {
            override fun onFinish() {
                result = if (this@SecondsTimer.reversed) Long.MAX_VALUE else 0L
                applyTick(result)
            }

            // Long.MAX_VALUE minus millisUntilFinished equals the elapsed time, which reversed
            // mode adds to the timeout.
            override fun onTick(millisUntilFinished: Long) {
                // In reversed mode the timer counts up from the initial timeout
                result = if (this@SecondsTimer.reversed) {
                    (this@SecondsTimer.timeout + (Long.MAX_VALUE - millisUntilFinished)).coerceAtLeast(
                        0L
                    )
                } else {
                    millisUntilFinished
                }
                applyTick(result)
            }
        }
        timer?.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
