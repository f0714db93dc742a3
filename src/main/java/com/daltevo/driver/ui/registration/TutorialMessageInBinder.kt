/*
 * Inflates the tutorial message layout for its delegate, with attachToRoot false so the adapter
 * attaches the view itself.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup

import com.daltevo.driver.databinding.ItemMessageTutorialBinding

object TutorialMessageInBinder : (LayoutInflater, ViewGroup) -> ItemMessageTutorialBinding {

	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItemMessageTutorialBinding {
		return ItemMessageTutorialBinding.inflate(layoutInflater, root, false)
	}

}
