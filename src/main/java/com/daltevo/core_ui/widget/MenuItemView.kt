/*
 * Clickable horizontal menu row that inflates an icon and a title label and fills them from the
 * miv_* XML attributes before applying a ripple background. If miv_icon is absent, ic_support is
 * shown. miv_hide_arrow removes the title's compound drawables, and a set miv_text_appearance
 * overrides the layout's text style.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewMenuItemBinding

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    init {
        val viewBinding = ViewMenuItemBinding.bind(View.inflate(context, R.layout.view_menu_item, this))

        // Attrs
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemView, 0, 0)

        // miv_icon
        viewBinding.iconImage.setImageResource(typedArray.getResourceId(R.styleable.MenuItemView_miv_icon, R.drawable.ic_support))

        // miv_text
        viewBinding.titleLabel.text = typedArray.getString(R.styleable.MenuItemView_miv_text)

        // miv_hide_arrow
        if (typedArray.getBoolean(R.styleable.MenuItemView_miv_hide_arrow, false)) {
            // Clearing all four relative compound drawables removes whatever the layout places
            // beside the title.
            viewBinding.titleLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // miv_text_appearance
        val textAppearance = typedArray.getResourceId(R.styleable.MenuItemView_miv_text_appearance, 0)

        // 0 means no resource, so the layout's own style is kept when the attribute is absent.
        if (textAppearance != 0) {
            viewBinding.titleLabel.setTextAppearance(textAppearance)
        }

        typedArray.recycle()

        setBackgroundResource(R.drawable.ripple_rectangle)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The row itself must be clickable so that it receives touches and the ripple background
        // can show its pressed state.
        setClickable(true)
    }
}
