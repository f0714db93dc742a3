/*
 * Supplies the LayoutInflater for tutorial rows from the parent's context, so inflated views use
 * its theme.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup

object TutorialMessageInInflater : (ViewGroup) -> LayoutInflater {

	override fun invoke(parent: ViewGroup): LayoutInflater {
		return LayoutInflater.from(parent.context)
	}

}
