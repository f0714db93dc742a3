/*
 * Shows a fixed tutorial layout whose only behaviour is a toolbar button that leaves the screen.
 * Unlike the photo screen, it reads no navigation arguments.
 */
package com.daltevo.driver.ui.registration.extra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentTutorialBinding
import com.daltevo.util.extensions.applyInsets
import com.daltevo.util.navigation.navigateBack

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment(R.layout.fragment_tutorial) {

    private val viewBinding by viewBinding(FragmentTutorialBinding::bind)

    /**
     * Applies insets after the superclass inflates R.layout.fragment_tutorial, and if no view
     * comes back, nothing is applied.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.apply { applyInsets() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            with(toolbar) {
                setNavigationOnClickListener { navigateBack() }
            }
        }
    }

}
