/*
 * Describes a text fragment shown as a tappable link with an optional color.
 */
package com.daltevo.util.extensions

import androidx.annotation.ColorInt

data class TextPartClickable(
    val text: String,
    @ColorInt val linkColor: Int? = null,
    val isUnderlineText: Boolean = true,
    val onClickListener: () -> Unit
)
