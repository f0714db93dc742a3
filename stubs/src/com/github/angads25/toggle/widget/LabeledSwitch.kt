// Stand-in for the toggle library (com.github.angads25:toggle), which no registry here serves.
// Only the members the KYC SDK's OCR form and its bindings call.
package com.github.angads25.toggle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.angads25.toggle.model.ToggleableView

/**
 * An on/off switch drawn as a rounded track with a knob and an ON/OFF label. Callers set its
 * colours both as properties and through setX (the library is Java), so the property accessors
 * carry other JVM names.
 */
class LabeledSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ToggleableView(context, attrs) {

    var colorOn: Int = 0xFF4CAF50.toInt()
        @JvmName("colorOnValue") get
        @JvmName("colorOnAssign") set(value) { field = value; invalidate() }
    var colorOff: Int = 0xFFFFFFFF.toInt()
        @JvmName("colorOffValue") get
        @JvmName("colorOffAssign") set(value) { field = value; invalidate() }
    var colorBorder: Int = 0xFF9E9E9E.toInt()
        @JvmName("colorBorderValue") get
        @JvmName("colorBorderAssign") set(value) { field = value; invalidate() }

    fun setColorOn(color: Int) { colorOn = color }
    fun setColorOff(color: Int) { colorOff = color }
    fun setColorBorder(color: Int) { colorBorder = color }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.style = Paint.Style.FILL
        paint.color = if (isOn) colorOn else colorOff
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.color = colorBorder
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(if (isOn) width - radius else radius, radius, radius * 0.8f, paint)
        paint.textSize = radius * 0.8f
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(if (isOn) "ON" else "OFF", width / 2f, radius * 1.3f, paint)
    }
}
