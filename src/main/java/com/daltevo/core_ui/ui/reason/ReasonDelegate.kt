/*
 * Builds an adapter delegate that shows each ReasonItem as a large selectable row labelled with
 * its reason's name. Tapping a row hides the focused view's keyboard, then passes that row's item
 * to the caller's callback.
 */
package com.daltevo.core_ui.ui.reason

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.daltevo.core_ui.databinding.ItemSelectLargeBinding
import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.extensions.hideKeyboard

fun reasonDelegate(onItemClick: (ReasonItem) -> Unit): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<ReasonItem, DisplayableItem, ItemSelectLargeBinding>(
        { layoutInflater: LayoutInflater, root: ViewGroup ->
            ItemSelectLargeBinding.inflate(layoutInflater, root, false)
        },
    ) {
        bind {
            binding.apply {
                // Label and listener are set again on each bind, so a recycled row shows and
                // reports its current item.
                root.text = item.reason.name
                root.setOnClickListener {
                    // Drop the keyboard of whatever view holds focus before handling the click
                    root.rootView?.findFocus()?.hideKeyboard()
                    onItemClick(item)
                }
            }
        }
    }
