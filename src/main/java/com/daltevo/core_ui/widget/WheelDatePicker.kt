/*
 * Shows a date picker wheel from the layout inside a FrameLayout and turns the picker's date into
 * epoch milliseconds and back. Day, month and year are read from the picker on each access, and
 * the limits are passed straight to it, so the class keeps no date state of its own. Construction
 * removes the dividers from every nested NumberPicker and then reads the XML flags that hide
 * single columns or the overlay.
 */
package com.daltevo.core_ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.core.view.children
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewWheelDatePickerBinding
import com.daltevo.util.extensions.dayOfMonth
import com.daltevo.util.extensions.month
import com.daltevo.util.extensions.year
import com.daltevo.util.extensions.removeDividerCompat
import com.daltevo.util.extensions.set
import java.util.ArrayList
import java.util.Calendar

class WheelDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated into this FrameLayout during construction; it is public so callers can reach the
     * picker and overlay directly.
     */
    @JvmField
    val viewBinding = ViewWheelDatePickerBinding.bind(inflate(context, R.layout.view_wheel_date_picker, this))

    /**
     * These three values are read from the picker on every access and never cached.
     */
    private val day: Int
        get() = viewBinding.picker.dayOfMonth

    private val month: Int
        get() = viewBinding.picker.month

    private val year: Int
        get() = viewBinding.picker.year

    /**
     * Forwarded to the picker, so any range rule is the picker's own.
     */
    var maxDate: Long
        get() = viewBinding.picker.maxDate
        set(value) {
            viewBinding.picker.maxDate = value
        }

    var minDate: Long
        get() = viewBinding.picker.minDate
        set(value) {
            viewBinding.picker.minDate = value
        }

    var timeInMillis: Long
        get() {
            // Calendar.getInstance uses the default time zone, so the same picker date gives
            // different epoch values in different zones; the remaining fields are passed as zero.
            val ts = Calendar.getInstance()
            ts.set(year, month, day, 0, 0, 0, 0)
            return ts.timeInMillis
        }
        set(value) {
            // The epoch value is split in the default zone and only its year, month and day reach
            // the picker, so any time of day is dropped.
            val ts = Calendar.getInstance()
            ts.timeInMillis = value
            viewBinding.picker.updateDate(ts.year, ts.month, ts.dayOfMonth)
        }

    @SuppressLint("DiscouragedApi")
    fun setDayVisible(visible: Boolean) {
        // Looks up a framework view id by name, so the result depends on the platform's internal
        // layout; if no view is found, the call changes nothing.
        val dayPickerId =
            Resources.getSystem().getIdentifier("day", "id", "android")
        val dayPicker = viewBinding.picker.findViewById<View>(dayPickerId)

        dayPicker?.let {
            // GONE also frees the column's space, unlike INVISIBLE.
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("DiscouragedApi")
    fun setMonthVisible(visible: Boolean) {
        val monthPickerId =
            Resources.getSystem().getIdentifier("month", "id", "android")
        val monthPicker = viewBinding.picker.findViewById<View>(monthPickerId)

        monthPicker?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("DiscouragedApi")
    fun setYearVisible(visible: Boolean) {
        val yearPickerId =
            Resources.getSystem().getIdentifier("year", "id", "android")
        val yearPicker = viewBinding.picker.findViewById<View>(yearPickerId)

        yearPicker?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    init {
        // Runs before the hide flags are read, so dividers are removed even from columns that are
        // hidden next.
        findNumberPickers(viewBinding.picker).forEach { np ->
            (np as NumberPicker).removeDividerCompat()
        }
        // Every flag defaults to false, so without XML attributes all columns and the overlay stay
        // visible.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WheelDatePicker,
            0,
            0
        )
        if (ta.getBoolean(R.styleable.WheelDatePicker_wdp_hide_day, false)) {
            setDayVisible(false)
        }
        if (ta.getBoolean(R.styleable.WheelDatePicker_wdp_hide_month, false)) {
            setMonthVisible(false)
        }
        if (ta.getBoolean(R.styleable.WheelDatePicker_wdp_hide_year, false)) {
            setYearVisible(false)
        }
        if (ta.getBoolean(R.styleable.WheelDatePicker_wdp_hide_overlay, false)) {
            viewBinding.overlay.visibility = View.GONE
        }
        // The TypedArray must be recycled once it has been read.
        ta.recycle()
    }

    companion object {
        // Recursively collects every NumberPicker inside the given view hierarchy.
        private fun findNumberPickers(viewGroup: ViewGroup): ArrayList<View> {
            val npList = ArrayList<View>()
            viewGroup.children.forEach { child ->
                if (child is NumberPicker) {
                    npList.add(child)
                } else if (child is ViewGroup) {
                    // The search is depth-first, and it does not look inside a NumberPicker.
                    val result = findNumberPickers(child)
                    if (result.size > 0) {
                        npList.addAll(result)
                    }
                }
            }
            return npList
        }
    }
}
