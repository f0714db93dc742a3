/*
 * Creates the outgoing image message binding for its delegate; root supplies layout parameters,
 * while false leaves attaching the row to the list.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltevo.driver.databinding.ItemMessageImageOutBinding

object ImageMessageOutInflate : Function2<LayoutInflater, ViewGroup, ItemMessageImageOutBinding>  {
    public override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemMessageImageOutBinding = ItemMessageImageOutBinding.inflate(layoutInflater, root, false)
}
