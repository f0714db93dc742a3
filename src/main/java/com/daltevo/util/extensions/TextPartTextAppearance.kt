/*
 * Pairs a text fragment with a style resource for its appearance.
 */
package com.daltevo.util.extensions

import androidx.annotation.StyleRes

data class TextPartTextAppearance(
    val text: String,
    @StyleRes val textAppearance: Int
)
