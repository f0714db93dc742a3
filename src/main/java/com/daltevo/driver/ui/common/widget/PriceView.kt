/*
 * Shows a labelled price by inflating view_price into this frame and writing each property change
 * straight into its bound text views.
 */
package com.daltevo.driver.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.daltevo.core_ui.R
import com.daltevo.core_ui.format.formatCurrency
import com.daltevo.driver.databinding.ViewPriceBinding

class PriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding =
        ViewPriceBinding.bind(View.inflate(context, com.daltevo.driver.R.layout.view_price, this))

    var price: Double = 0.toDouble()
        set(value) {
            field = value
            viewBinding.priceValue.text = value.formatCurrency()
        }

    /**
     * Property initializers skip the setter, so the label and price text views keep the layout's
     * own text until each property is first assigned.
     */
    var label: String = resources.getString(R.string.price)
        set(value) {
            field = value
            viewBinding.priceLabel.text = value
        }
}
