/*
 * Adds and removes state views (action progress, empty, error, loading progress) as direct
 * children of a ViewGroup, and collects flows tied to an activity's or fragment's lifecycle. Each
 * state has a fixed resource id, so the same view can be found again and removed later. All four
 * show functions go through showView, which calls createView only when a view must appear and
 * picks layout params from the container type. Showing twice adds one view, and hiding a state
 * with no matching child does nothing.
 */
package com.daltevo.util.state

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.MaterialToolbar
import com.daltevo.util.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun ViewGroup.showActionProgress(progress: Boolean, createView: () -> View) =
    showView(this, R.id.state_action_progress_id, progress, createView)

fun ViewGroup.showEmpty(show: Boolean, createView: () -> View) =
    showView(this, R.id.state_empty_id, show, createView)

/**
 * Only whether error is null decides visibility; the text itself is not passed to createView.
 */
fun ViewGroup.showError(error: CharSequence?, createView: () -> View) =
    showView(this, R.id.state_error_id, error != null, createView)

fun ViewGroup.showLoadingProgress(progress: Boolean, createView: () -> View) =
    showView(this, R.id.state_loading_progress_id, progress, createView)

// Adds the state view created by createView under the given id, or removes it when show is false.
private fun showView(root: ViewGroup, id: Int, show: Boolean, createView: () -> View) {
    if (show) {
        // Only direct children of root are checked, so repeated show calls never add a second
        // copy while a nested view with the same id does not block creation.
        if (root.children.any { it.id == id }) return
        val view = createView()
        // The fixed id replaces any id set by createView, which is what later lookups and removal
        // rely on.
        view.id = id
        if (root is ConstraintLayout) {
            // A 0 by 0 size means match constraint, so the connections below decide the size.
            root.addView(view, ConstraintLayout.LayoutParams(0, 0))
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintSet)
            // The top edge goes under the first MaterialToolbar among the root's direct children,
            // or under the parent's top when there is none.
            val toolbar = root.children.firstOrNull { it is MaterialToolbar }
            if (toolbar == null)
                constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            else
                constraintSet.connect(view.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.BOTTOM)
            constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.applyTo(root)
        } else if (root is CoordinatorLayout)
            root.addView(view, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        else if (root is FrameLayout)
            root.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        else if (root is LinearLayout || root is LinearLayoutCompat)
            // Wrap content here, so the view is sized to itself and appended after the existing
            // children.
            root.addView(view, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        else if (root is DrawerLayout)
            // For any other root type the view is created and given its id but never added.
            root.addView(view, DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

    } else {
        // Only the first direct child with this id is removed.
        val view = root.children.firstOrNull { it.id == id }
        if (view != null) root.removeView(view)
    }
}

fun <T> AppCompatActivity.collectLatestRepeatOnLifecycle(flow: Flow<T>, onCollect: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection runs while the lifecycle is at least STARTED, is cancelled on stop, and
        // restarts from a fresh collect on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(onCollect)
        }
    }
}

fun <T> Fragment.collectLatestRepeatOnLifecycle(flow: Flow<T>, onCollect: (T) -> Unit) {
    // This uses viewLifecycleOwner, so the fragment must already have a view, for example in
    // onViewCreated, or the call throws IllegalStateException.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(onCollect)
        }
    }
}
