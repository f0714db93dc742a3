/*
 * Runs once, after layout and before drawing, to choose the normal or the large bottom margin for
 * an incoming text message, depending on the width left beside its last line.
 */
package com.daltevo.driver.ui.registration

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams

import com.daltevo.driver.databinding.ItemMessageTextInBinding

class TextMessageInPreDrawListener(
	private val binding: ItemMessageTextInBinding,
	private val normalMargin: Int,
	private val largeMargin: Int
) : ViewTreeObserver.OnPreDrawListener {

	override fun onPreDraw(): Boolean {
		// Removing itself first means each registration runs only once.
		binding.root.viewTreeObserver.removeOnPreDrawListener(this)
		// Use the larger bottom margin when the last text line leaves no room for the time label
		val lineWidth = binding.messageLabel.layout.getLineWidth(binding.messageLabel.lineCount - 1)
		val fullWidth = binding.messageLabel.width - lineWidth - binding.timeLabel.width
		val margin = if (fullWidth - normalMargin < 0) {
			largeMargin
		} else {
			normalMargin
		}
		// Layout params without margins count as a bottom margin of 0.
		val needUpdate = margin != (binding.messageLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
		if (needUpdate) {
			binding.messageLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				bottomMargin = margin
			}
		}
		// Returning false cancels this frame so the changed margin is laid out first; true lets
		// drawing go ahead.
		return !needUpdate
	}

}
