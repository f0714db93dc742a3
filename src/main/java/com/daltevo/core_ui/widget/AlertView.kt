/*
 * A text view that shows a message with a leading icon on a rounded background. Setting type or
 * size, or calling setIconResource, reruns update. update picks the text appearance from size, and
 * the start icon from the custom icon if set, else from type and size.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.daltevo.core_ui.R
import com.daltevo.util.extensions.getDimension

/**
 * Message with a leading icon, shown inside top snackbars. The type picks the default icon, the
 * size the text appearance and icon size; setIconResource replaces the default icon.
 */
class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class Type { SUCCESS, WARNING, ERROR }

    enum class Size { NORMAL, LARGE }

    @DrawableRes
    private var iconResId: Int? = null

    /**
     * The setter calls update on every assignment, including in init, so XML attributes and later
     * code changes are applied the same way.
     */
    var type: Type = Type.SUCCESS
        set(value) {
            field = value
            update()
        }

    var size: Size = Size.NORMAL
        set(value) {
            field = value
            update()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AlertView, 0, 0).run {
            // The attribute integer is used as an ordinal: 1 gives WARNING, and a value outside 0
            // to 2 throws IndexOutOfBoundsException.
            type = Type.entries[getInt(R.styleable.AlertView_av_type, Type.SUCCESS.ordinal)]
            size = Size.entries[getInt(R.styleable.AlertView_av_size, Size.NORMAL.ordinal)]
            recycle()
        }
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_rounded_16dp)
        val padding = context.getDimension(R.dimen.content_spacing_small)
        setPaddingRelative(padding, padding, padding, padding)
        compoundDrawablePadding = context.getDimension(R.dimen.dimen_8dp)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        iconResId = resId
        update()
    }

    private fun update() {
        setTextAppearance(
            when (size) {
                Size.NORMAL -> R.style.TextAppearance_App_14_Medium
                Size.LARGE -> R.style.TextAppearance_App_16_Medium
            }
        )
        // Once setIconResource is called, that icon wins for every later type or size. Otherwise
        // WARNING with LARGE gives ic_warning_large, and SUCCESS uses ic_success at either size.
        val icon = iconResId ?: when (type) {
            Type.SUCCESS -> R.drawable.ic_success
            Type.WARNING -> if (size == Size.LARGE) R.drawable.ic_warning_large else R.drawable.ic_warning
            Type.ERROR -> if (size == Size.LARGE) R.drawable.ic_error_large else R.drawable.ic_error
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
