package com.daltevo.core_ui.widget

/**
 * Quarter turns for rotateLayout, each with its angle in degrees.
 */
enum class Rotation(val degrees: Float) {
    ROT_0(0f),
    ROT_90(90f),
    ROT_180(180f),
    ROT_270(270f)
}
