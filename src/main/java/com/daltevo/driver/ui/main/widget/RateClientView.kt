/*
 * A rating panel for the client after a ride, with a title, a star rating, a comment field and two
 * buttons. It relays user actions through four nullable callbacks that the owner assigns. The
 * owner pushes the displayed values back in through setState. Each callback is a plain property,
 * so a null one makes its event a no-op. Assigning a new one replaces the previous one.
 */
package com.daltevo.driver.ui.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updatePaddingRelative
import com.daltevo.driver.R
import com.daltevo.driver.databinding.ViewRateClientBinding
import com.daltevo.util.extensions.getColorByAttribute
import com.daltevo.util.extensions.getDimension
import com.daltevo.util.extensions.hideKeyboard
import com.daltevo.util.simple.SimpleTextWatcher

class RateClientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated straight into this FrameLayout, so its views become children of this
     * view rather than of a separate root.
     */
    private val viewBinding = ViewRateClientBinding.bind(
        inflate(
            context,
            R.layout.view_rate_client,
            this,
        )
    )

    /**
     * The owner sets each callback. It is read at event time, so assigning it after construction
     * still takes effect.
     */
    var onSubmitRatingClick: (() -> Unit)? = null

    var onSkipClick: (() -> Unit)? = null

    var onRatingChange: ((rating: Int) -> Unit)? = null

    var onCommentChange: ((comment: String) -> Unit)? = null

    init {
        // The rounded background shape is tinted with the theme's colorSurface, so the panel
        // follows the active theme.
        setBackgroundResource(com.daltevo.core_ui.R.drawable.shape_rounded_top_20dp)
        backgroundTintList = ColorStateList.valueOf(
            context.getColorByAttribute(com.google.android.material.R.attr.colorSurface),
        )
        val contentSpacing = context.getDimension(com.daltevo.core_ui.R.dimen.content_spacing)
        updatePaddingRelative(bottom = contentSpacing)

        // Whatever view holds focus anywhere in the window, usually the comment input, has its
        // keyboard hidden before the callback runs. If nothing has focus, only the callback runs.
        viewBinding.finishButton.setOnClickListener {
            it.rootView
                ?.findFocus()
                ?.let(View::hideKeyboard)
            onSubmitRatingClick?.invoke()
        }
        viewBinding.skipRatingButton.setOnClickListener {
            it.rootView
                ?.findFocus()
                ?.let(View::hideKeyboard)
            onSkipClick?.invoke()
        }
        // The listener ignores the fromUser flag, so changes not made by touch are passed on as
        // well. The float is truncated, so a value of 4.5 arrives as 4.
        viewBinding.generalRating.setOnRatingBarChangeListener { _, rating, _ ->
            onRatingChange?.invoke(rating.toInt())
        }
        // afterTextChanged also fires when setState calls setText, so onCommentChange then
        // receives the comment that was set.
        viewBinding.commentInput.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    onCommentChange?.invoke(s.toString())
                }
            }
        )
    }

    /**
     * With no rating and comment given, the panel shows three stars and an empty comment.
     */
    fun setState(
        labelText: String,
        rating: Int = 3,
        comment: String = "",
    ) {
        with(viewBinding) {
            titleLabel.setText(labelText)
            generalRating.rating = rating.toFloat()
            // Shown only where it differs from the field: a cleared comment (the recipient's step
            // after the sender's) empties the field, while typing leaves it as it is.
            if (commentInput.text.toString() != comment) commentInput.setText(comment)
        }
    }
}
