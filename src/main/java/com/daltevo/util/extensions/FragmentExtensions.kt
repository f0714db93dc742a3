/*
 * Lets a fragment take over back presses for as long as its view exists.
 */
package com.daltevo.util.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

fun Fragment.onBackPressed(onBackPressed: () -> Unit) {
    // Bound to viewLifecycleOwner, so this must be called after the view is created, and the
    // callback is dropped when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed.invoke()
        }
    )
}
