/*
 * Base fragment that inflates its layout through the Fragment constructor, then hands the root
 * view to applyInsets with the subclass's top and bottom flags and the onInsetsChanged callback.
 */
package com.daltevo.core_ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.daltevo.util.extensions.applyInsets

abstract class SimpleFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {

    /**
     * Subclasses override these flags and onInsetsChanged; the flags are read in onCreateView each
     * time the view is created.
     */
    open val applyTopInset = true
    open val applyBottomInset = true

    open fun onInsetsChanged(top: Int, bottom: Int) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            applyInsets(applyTopInset, applyBottomInset, ::onInsetsChanged)
        }
    }
}
