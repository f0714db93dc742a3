/*
 * Compose modifiers that rotate content. For quarter turns they also change how the content takes
 * up layout space. rotateLayout only adds HorizontalLayoutModifier for 90 and 270 rotations.
 * rotateVertically swaps the measured width and height itself and re-centers the child.
 */
package com.daltevo.core_ui.widget

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

// Swaps the width and height bounds
internal fun Constraints.transpose(): Constraints = copy(
    minWidth = minHeight,
    maxWidth = maxHeight,
    minHeight = minWidth,
    maxHeight = maxWidth
)

fun Modifier.rotateLayout(
    rotation: Rotation = Rotation.ROT_270
) = when (rotation) {
    Rotation.ROT_0,
    Rotation.ROT_180 -> this
    Rotation.ROT_90,
    Rotation.ROT_270 -> this.then(HorizontalLayoutModifier)
}.rotate(rotation.degrees)

fun Modifier.rotateVertically(clockwise: Boolean = true): Modifier {
    return rotate(if (clockwise) 90f else -90f)
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)

            // Swapped width and height
            layout(placeable.height, placeable.width) {
                // The offsets center the child in the swapped box: a 100×20 child in a 20×100 box
                // is placed at x=-40, y=40, so its center is (10, 50), the box's center.
                placeable.place(
                    x = -(placeable.width / 2 - placeable.height / 2),
                    y = -(placeable.height / 2 - placeable.width / 2)
                )
            }
        }
}
