/*
 * Labeled selection row inflated from view_select_item that implements ErrorInputLayout. Label,
 * value and whether it accepts clicks are read once from XML attributes. Setting error toggles the
 * activated state, which the bg_select_item_view background can react to.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewSelectItemBinding
import com.daltevo.util.extensions.getDimension

class SelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ErrorInputLayout {

    private val viewBinding = ViewSelectItemBinding.bind(
        View.inflate(
            context,
            R.layout.view_select_item,
            this
        )
    )

    /**
     * Assigned only in init from siv_clickable, default false.
     */
    private val clickable: Boolean

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectItemView,
            0,
            0
        ).run {
            viewBinding.label.text = getString(R.styleable.SelectItemView_siv_label)
            viewBinding.value.text = getString(R.styleable.SelectItemView_siv_value)
            clickable = getBoolean(R.styleable.SelectItemView_siv_clickable, false)
            recycle()
        }
        setBackgroundResource(R.drawable.bg_select_item_view)
        minHeight = context.getDimension(R.dimen.control_height)
        // The row starts non-clickable. View.setOnClickListener makes it clickable again, which
        // here happens only when clickable is true.
        isClickable = false
    }

    override var error: CharSequence? = null
        set(value) {
            field = value
            // Any non-null error, even an empty one, activates the view; only null clears it.
            isActivated = value != null
        }

    var value: CharSequence?
        get() = viewBinding.value.text
        set(value) {
            viewBinding.value.text = value
        }

    /**
     * When clickable is false, the listener is dropped without effect and the arrow keeps its
     * layout visibility.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (clickable) {
            super.setOnClickListener(l)
            viewBinding.arrowImage.visibility = View.VISIBLE
        }
    }
}
