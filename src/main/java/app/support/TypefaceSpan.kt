/*
 * Span that applies one fixed Typeface both when drawing and when measuring, so the measured
 * widths match the rendered glyphs.
 */
package app.support

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState (paint: TextPaint) {
        paint.typeface = typeface
    }
}
