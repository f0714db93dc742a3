/*
 * Delegation adapter that diffs list updates in the background, matching items by itemId and
 * rebinding only when itemHash differs.
 */
package com.daltevo.util.adapter

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class AsyncListDifferAdapter(
    vararg adapterDelegates: AdapterDelegate<List<DisplayableItem>>,
) :
    AsyncListDifferDelegationAdapter<DisplayableItem>(
        DiffItemCallback(),
        *adapterDelegates,
    ) {
    class DiffItemCallback : DiffUtil.ItemCallback<DisplayableItem>() {
        override fun areItemsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem,
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem,
        ): Boolean {
            // Equal hashes skip rebinding, so a changed field that is left out of itemHash never
            // reaches the screen.
            return oldItem.itemHash == newItem.itemHash
        }
    }
}
