/*
 * Gets the inflater for incoming text rows from the parent's context, so its theme applies.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup

object TextMessageInViewInflater : Function1<ViewGroup, LayoutInflater> {
    public override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
