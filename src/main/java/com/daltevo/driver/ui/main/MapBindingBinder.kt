/*
 * Binds the map layout to the fragment's current view; requireView throws if the fragment has no
 * view yet.
 */
package com.daltevo.driver.ui.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.daltevo.driver.databinding.FragmentMapBinding

class MapBindingBinder: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentMapBinding.bind(fragment.requireView())
}
