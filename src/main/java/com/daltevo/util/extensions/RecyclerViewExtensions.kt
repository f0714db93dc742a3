/*
 * Small RecyclerView helpers that turn off item animations, observe inserts and add dividers.
 */
package com.daltevo.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

fun RecyclerView.noAnimation() {
    itemAnimator = null
}

fun RecyclerView.Adapter<*>.onItemRangeInserted(action: (Int, Int) -> Unit) {
    // Each call registers another observer. The action receives the first inserted position and
    // the inserted count.
    this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            action.invoke(positionStart, itemCount)
        }
    })
}

fun RecyclerView.withItemDecoration() {
    val layoutManager = layoutManager
    // Dividers follow the linear manager's orientation. Any other layout manager, or none, adds
    // nothing, and repeated calls stack decorations.
    if (layoutManager is LinearLayoutManager) {
        val dividerItemDecoration = MaterialDividerItemDecoration(context, layoutManager.orientation)
        addItemDecoration(dividerItemDecoration)
    }
}
