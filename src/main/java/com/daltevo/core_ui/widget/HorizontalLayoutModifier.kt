/*
 * Compose layout modifier that measures its single child under transposed constraints and reports
 * the child's size with width and height exchanged. The child is then placed so that its centre
 * meets the centre of the reported box. The four intrinsic overrides cross over in the same way,
 * so parents asking for intrinsic sizes get answers that agree with what measure reports.
 */
package com.daltevo.core_ui.widget

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Lays the content out with width and height swapped, for content rotated by 90 degrees
object HorizontalLayoutModifier : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints.transpose())

        return layout(placeable.height, placeable.width) {
            // The offset puts the child's centre on the box's centre: a 200x40 child gets a 40x200
            // box and is placed at x = -(100 - 20) = -80, y = -(20 - 100) = 80, so its centre
            // (100, 20) lands on (20, 100).
            placeable.place(
                x = -(placeable.width / 2 - placeable.height / 2),
                y = -(placeable.height / 2 - placeable.width / 2),
            )
        }
    }

    /**
     * A height query for a given width is answered with the child's width for that value, matching
     * the swapped size that measure reports.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.minIntrinsicWidth(width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.maxIntrinsicWidth(width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.minIntrinsicHeight(height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.maxIntrinsicHeight(height)
}
