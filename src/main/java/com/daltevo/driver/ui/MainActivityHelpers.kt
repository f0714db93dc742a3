/*
 * Holds standalone helpers for Compose layout and vector paths, plus thin pass-throughs for a
 * crash-report JSON parser and a maps renderer callback. Path helpers append commands to a
 * caller-owned PathBuilder, so the order of calls sets the shape.
 */
package com.daltevo.driver.ui

import android.util.JsonReader
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

fun centerOffset(placeable: Placeable, subtract: Int, divide: Int): Int {
    // For example, subtract 100, width 40 and divide 2 give 30. Integer division truncates, and a
    // divide of zero throws.
    return (subtract - placeable.width) / divide
}

fun addRelativeRectangle(
    builder: PathBuilder,
    lineLength1: Float,
    lineLength2: Float,
    lineLength3: Float,
    length4: Float
) {
    // Three relative sides run from the current point, then close draws the last edge back to the
    // subpath start.
    builder.horizontalLineToRelative(lineLength1)
    builder.verticalLineToRelative(lineLength2)
    builder.horizontalLineToRelative(lineLength3)
    builder.verticalLineToRelative(length4)
    builder.close()
}

fun addRelativeStep(
    builder: PathBuilder,
    offsetX: Float,
    left: Float,
    notchOffset: Float,
    notchRight: Float
) {
    // Only the first step is relative; the line and vertical line go to absolute coordinates, and
    // the path stays open.
    builder.horizontalLineToRelative(offsetX)
    builder.lineTo(left, notchOffset)
    builder.verticalLineTo(notchRight)
}

fun createRectanglePath(
    startX: Float,
    startY: Float,
    offsetX: Float,
    notchOffset: Float,
    notchRight: Float
): List<PathNode> {
    val nodes = PathBuilder()
    nodes.moveTo(startX, startY)
    nodes.horizontalLineToRelative(offsetX)
    nodes.verticalLineToRelative(notchOffset)
    nodes.horizontalLineToRelative(notchRight)
    nodes.close()
    return nodes.nodes
}

fun buildClosedPath(
    nodes: PathBuilder,
    notchOffset: Float,
    notchRight: Float,
    notchLeft: Float
): List<PathNode> {
    // Starts from the builder's current point with an absolute vertical line; close returns to the
    // subpath start.
    nodes.verticalLineTo(notchOffset)
    nodes.horizontalLineToRelative(notchRight)
    nodes.verticalLineTo(notchLeft)
    nodes.close()
    return nodes.nodes
}

fun appendColor(
    leading: Color,
    appearance: StringBuilder,
    appearance2: String
) {
    appearance.append(leading.toString())
    appearance.append(appearance2)
}

fun addRelativeClosedShape(
    builder: PathBuilder,
    inner: Float,
    centerY: Float,
    hex: Float
) {
    builder.verticalLineToRelative(inner)
    builder.horizontalLineToRelative(centerY)
    builder.verticalLineToRelative(hex)
    builder.close()
}

fun addStepPathAbsolute(
    builder: PathBuilder,
    yStart: Float,
    x1: Float,
    y2: Float,
    xOffset: Float
) {
    builder.verticalLineTo(yStart)
    builder.horizontalLineTo(x1)
    builder.verticalLineToRelative(y2)
    builder.horizontalLineToRelative(xOffset)
}

fun parse(jsonReader: JsonReader): Any {
    // Delegates directly to the Crashlytics transform, with the result typed as Any.
    return CrashlyticsReportJsonTransform.parseProcessDetails(jsonReader)
}

fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    Log.d("TAG", "onMapsSdkInitialized: $renderer")
}
