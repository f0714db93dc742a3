/*
 * Builds a list adapter delegate that only takes SelectItem entries and sets each item's name as
 * the text of the row's root view. A click first hides the keyboard for whichever view in the
 * window holds focus, then passes the bound item to onItemClick.
 */
package com.daltevo.driver.ui.registration.select.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.daltevo.core_ui.databinding.ItemSelectBinding
import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.extensions.hideKeyboard

fun selectItemDelegate(
    onItemClick: (SelectItem) -> Unit
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateViewBinding<SelectItem, DisplayableItem, ItemSelectBinding>(
    { layoutInflater, root -> ItemSelectBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is SelectItem }
) {
    bind {
        with(binding.root) {
            text = item.name
            setOnClickListener {
                rootView?.findFocus()?.hideKeyboard()
                onItemClick(item)
            }
        }
    }
}
