package app.callbacks

import android.view.View

/**
 * Click callback of the supported-types screen's cross button and country selector.
 */
interface oncClickListener {
    fun onClick(view: View?, click: Boolean)
}
