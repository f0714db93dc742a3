/*
 * A pill-shaped text label that sets its own text style, theme primary text color, padding and
 * rounded tinted background at construction, so callers only supply the text.
 */
package com.daltevo.driver.ui.profile.balance.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.daltevo.core_ui.R
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.getDimension

class BalanceHistoryIndicatorTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet) {

    init {
        setTextAppearance(R.style.TextAppearance_App_13_Regular)
        // Set after the text appearance so this theme color overrides any color the appearance
        // applies.
        setTextColor(
            context.getColorByAttribute(
                android.R.attr.textColorPrimary
            )
        )

        val verticalPadding = context.getDimension(R.dimen.dimen_4dp)
        val horizontalPadding = context.getDimension(R.dimen.dimen_6dp)
        // Relative padding puts the horizontal inset on start and end, so it mirrors in
        // right-to-left layouts.
        setPaddingRelative(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        setBackgroundResource(R.drawable.shape_rounded_10dp)
        // The tint recolors the rounded shape with bg_3 in place of the drawable's own fill color.
        backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bg_3))
    }

}
