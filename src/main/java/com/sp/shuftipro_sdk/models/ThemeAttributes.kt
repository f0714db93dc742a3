/*
 * Reads three custom colour attributes from the context's current theme. Each getter resolves its
 * attribute with reference resolution enabled and returns TypedValue.data, which holds the colour
 * int when the attribute is a colour. If resolution fails, data stays at the TypedValue default of
 * 0.
 */
package com.sp.shuftipro_sdk.models

import android.content.Context
import android.util.TypedValue
import com.sp.shuftipro_sdk.R

class ThemeAttributes {
    companion object {
        fun getBackgroundColor(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.background_color, typedValue, true)
            return typedValue.data
        }

        fun getButtonColor(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.button_color, typedValue, true)
            return typedValue.data
        }

        fun getTextColor(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.text_color, typedValue, true)
            return typedValue.data
        }

    }
}
