/*
 * Inflates the outgoing text message layout for its delegate, with attachToRoot false so the
 * parent is untouched and the adapter attaches the view itself.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup

import com.daltevo.driver.databinding.ItemMessageTextOutBinding

object TextMessageOutBinder : (LayoutInflater, ViewGroup) -> ItemMessageTextOutBinding {

	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItemMessageTextOutBinding {
		return ItemMessageTextOutBinding.inflate(layoutInflater, root, false)
	}

}
