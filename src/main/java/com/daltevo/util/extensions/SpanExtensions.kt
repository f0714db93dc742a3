/*
 * Builds a SpannableString from the full text, styles it, then assigns it to the TextView. For
 * each part, the first case-insensitive match gets a click, color or text-appearance span. Parts
 * that are not found are skipped. Later repeats of a part's text stay unstyled, and each call
 * replaces the whole text.
 */
package com.daltevo.util.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.daltevo.util.spans.CustomClickableSpan

fun TextView.clickOnPart(
    fullText: String,
    vararg parts: TextPartClickable
) {
    val spannableString = SpannableString(fullText)
    parts.forEach { part ->
        val startIndex = spannableString.indexOf(part.text, ignoreCase = true)
        // With fullText "Accept terms" and part "Terms", the match is at 7 and endIndex is 12
        // (exclusive). A result of -1 means no match.
        if (startIndex > -1) {
            val endIndex = startIndex + part.text.length
            val customClickableSpan =
                CustomClickableSpan(part.onClickListener, part.linkColor, part.isUnderlineText)
            spannableString.setSpan(customClickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannableString
    // The transparent highlight hides the tap tint. LinkMovementMethod is needed for clickable
    // spans to receive touches at all.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.highlightText(fullText: String, vararg parts: TextPartHighlight) {
    val spannableString = SpannableString(fullText)
    parts.forEach { part ->
        val startIndex = spannableString.indexOf(part.text, ignoreCase = true)
        if (startIndex > -1) {
            val endIndex = startIndex + part.text.length
            spannableString.setSpan(
                ForegroundColorSpan(part.color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    text = spannableString
}

fun TextView.textAppearanceText(fullText: String, vararg parts: TextPartTextAppearance) {
    val spannableString = SpannableString(fullText)
    parts.forEach { part ->
        val startIdx = spannableString.indexOf(part.text, ignoreCase = true)
        if (startIdx > -1) {
            val endIdx = startIdx + part.text.length
            // TextAppearanceSpan reads the style resource through context when it is constructed.
            spannableString.setSpan(
                TextAppearanceSpan(context,part.textAppearance), startIdx, endIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    text = spannableString
}
