/*
 * Compact wallet row whose switch state is mirrored into useWallet and passed to a single
 * registered callback. wallet updates the displayed text. setEnabled works on the switch, not on
 * the layout itself.
 */
package com.daltevo.core_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.daltevo.core_ui.R
import com.daltevo.core_ui.databinding.ViewWalletCompactBinding

class WalletViewCompact @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Holds one callback; each onCheckChanged call replaces it.
     */
    private var onCheckChanged: ((Boolean) -> Unit)? = null

    private val viewBiding = ViewWalletCompactBinding.bind(
        View.inflate(context, R.layout.view_wallet_compact, this)
    )

    init {
        viewBiding.walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            useWallet = isChecked
            onCheckChanged?.invoke(isChecked)
        }
    }

    var wallet: String? = ""
        set(value) {
            field = value

            // A null wallet keeps the previous text; an empty string still replaces it.
            if (value != null) {
                viewBiding.walletView.text = value
            }
        }

    var useWallet: Boolean = true
        private set

    fun onCheckChanged(listener: (Boolean) -> Unit) {
        onCheckChanged = listener
    }

    /**
     * super is not called, so the layout's own enabled state is unchanged. Disabling sets
     * useWallet to false without changing the switch's checked state or calling the callback, and
     * enabling again does not restore it.
     */
    override fun setEnabled(enabled: Boolean) {
        viewBiding.walletSwitch.isEnabled = enabled
        if (!enabled) {
            useWallet = false
        }
    }
}
