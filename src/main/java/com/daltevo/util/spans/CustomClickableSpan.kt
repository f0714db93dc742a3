/*
 * Clickable text span that runs the given callback on click. updateDrawState lets the base span
 * style the text first, then applies linkColor and the underline flag on top of it.
 */
package com.daltevo.util.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Without a linkColor the text keeps the default link color.
 */
class CustomClickableSpan(
    private val onClick: () -> Unit,
    @ColorInt private val linkColor: Int?,
    private val isUnderlineText: Boolean,
) : ClickableSpan() {

    override fun onClick(widget: View) = onClick.invoke()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        linkColor?.let { ds.color = it }
        ds.isUnderlineText = isUnderlineText
    }
}
