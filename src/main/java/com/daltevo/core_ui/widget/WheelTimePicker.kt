/*
 * Shows a 24-hour time picker wheel from the layout and exposes the chosen hour and minute as
 * milliseconds after midnight. The hour and minute properties read and write the picker directly,
 * so the class keeps no time state of its own. The setter also accepts an epoch instant and keeps
 * only its hour and minute. Construction switches the picker to 24-hour mode, removes the
 * NumberPicker dividers and may hide the overlay.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.core.view.children
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewWheelTimePickerBinding
import com.daltevo.util.extensions.hour
import com.daltevo.util.extensions.minute
import com.daltevo.util.extensions.removeDividerCompat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WheelTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    val viewBinding = ViewWheelTimePickerBinding.bind(inflate(context, R.layout.view_wheel_time_picker, this))
    /**
     * These two properties read and write the picker directly.
     */
    private var hour: Int
        get() = viewBinding.picker.hour
        set(value) {
            viewBinding.picker.hour = value
        }
    private var minute: Int
        get() = viewBinding.picker.minute
        set(value) {
            viewBinding.picker.minute = value
        }

    var timeInMillis: Long
        get() {
            // For example, 14:30 gives 14 × 3,600,000 + 30 × 60,000 = 52,200,000; seconds are
            // never part of the result.
            return TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())
        }
        set(value) {
            // A value under one day is a time of day in milliseconds after midnight, as the getter
            // gives. Any other value is read as an epoch instant in the default time zone, and
            // only its hour and minute are kept.
            if (value in 0 until TimeUnit.DAYS.toMillis(1)) {
                // Tracing 52,200,000: it gives 14 hours and 870 minutes, and 870 % 60 = 30, which
                // gives 14:30 back.
                hour = TimeUnit.MILLISECONDS.toHours(value).toInt()
                minute = (TimeUnit.MILLISECONDS.toMinutes(value) % 60).toInt()
                return
            }
            // The instant is read in the default time zone, so the hour shown follows the device
            // zone.
            val ts = Calendar.getInstance()
            ts.timeInMillis = value
            hour = ts.hour
            minute = ts.minute
        }

    init {
        // Set first so the hour range is 0 to 23, the same range the millisecond getter and setter
        // use.
        viewBinding.picker.setIs24HourView(true)
        findNumberPickers(viewBinding.picker).forEach { np ->
            (np as NumberPicker).removeDividerCompat()
        }

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WheelTimePicker,
            0,
            0
        )
        if (ta.getBoolean(R.styleable.WheelTimePicker_wtp_hide_overlay, false)) {
            viewBinding.overlay.visibility = View.GONE
        }
        ta.recycle()
    }

    // Recursively collects every NumberPicker inside the given view hierarchy.
    private fun findNumberPickers(viewGroup: ViewGroup): ArrayList<View> {
        // Works the same way as the date picker's search: it is depth-first and does not look
        // inside a NumberPicker.
        val npList = ArrayList<View>()
        viewGroup.children.forEach { child ->
            if (child is NumberPicker) {
                npList.add(child)
            } else if (child is ViewGroup) {
                val result = findNumberPickers(child)
                if (result.size > 0) {
                    npList.addAll(result)
                }
            }
        }
        return npList
    }
}
