/*
 * Pairs a text fragment with a color value to apply to it.
 */
package com.daltevo.util.extensions

import androidx.annotation.ColorInt

data class TextPartHighlight(
    val text: String,
    @ColorInt val color: Int
)
