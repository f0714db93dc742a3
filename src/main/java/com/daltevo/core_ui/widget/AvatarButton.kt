/*
 * Inflates the layout named by the ab_layout attribute into this frame, gives it an oval
 * background tinted by which layout was chosen, and loads avatarUrl into that layout's avatarImage
 * view as a circle.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.daltevo.core_ui.R
import com.daltevo.util.extensions.getColorCompat
import com.daltevo.util.extensions.loadCircle

class AvatarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs) {

    /**
     * Looked up on first use, so the inflated layout must contain avatarImage or the !! throws.
     */
    private val avatarImage by lazy { findViewById<ImageView>(R.id.avatarImage)!! }

    var avatarUrl: String? = null
        set(value) {
            field = value
            // Passes the width measured at the time of the call, which is 0 if no measure pass has
            // run yet.
            avatarImage.loadCircle(value, avatarImage.measuredWidth)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarButton, 0, 0)
        // Falls back to the map layout when ab_layout is not set, and that choice also decides the
        // tint below.
        val layoutId = typedArray.getResourceId(R.styleable.AvatarButton_ab_layout, DEFAULT_LAYOUT_RES_ID)
        typedArray.recycle()
        inflate(context, layoutId, this)
        setBackgroundResource(R.drawable.bg_oval)
        // The default layout gets the first background colour, custom layouts the second one
        backgroundTintList = ColorStateList.valueOf(context.getColorCompat(
            if (layoutId == DEFAULT_LAYOUT_RES_ID) R.color.bg_1 else R.color.bg_2
        ))
    }

    private companion object {
        val DEFAULT_LAYOUT_RES_ID = R.layout.view_avatar_button_map
    }
}
