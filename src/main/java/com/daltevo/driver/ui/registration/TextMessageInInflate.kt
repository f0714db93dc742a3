/*
 * Inflates the incoming text message binding; the parent serves only for layout parameters, since
 * attachToParent is false and the list adds the row.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltevo.driver.databinding.ItemMessageTextInBinding

object TextMessageInInflate : Function2<LayoutInflater, ViewGroup, ItemMessageTextInBinding>  {
    public override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemMessageTextInBinding = ItemMessageTextInBinding.inflate(layoutInflater, root, false)


}
