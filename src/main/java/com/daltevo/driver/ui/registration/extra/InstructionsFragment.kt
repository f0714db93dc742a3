/*
 * Shows an instruction GIF on a full-screen page whose toolbar navigation icon goes back. The
 * superclass inflates the layout from the id passed to its constructor, insets are applied to the
 * returned root, and once the view exists the binding wires the toolbar and loads the GIF named by
 * the navigation argument.
 */
package com.daltevo.driver.ui.registration.extra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentInstructionsBinding
import com.daltevo.util.extensions.applyInsets
import com.daltevo.util.extensions.loadGif
import com.daltevo.util.navigation.navigateBack
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the settings instruction GIF given by resId.
 */
@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment(R.layout.fragment_instructions) {

    /**
     * Bound lazily to the inflated view, so it can be used only while the fragment's view exists,
     * from onViewCreated on.
     */
    private val viewBinding by viewBinding(FragmentInstructionsBinding::bind)
    /**
     * Read from the fragment's arguments on first access, so a missing resId fails there and not
     * at construction.
     */
    private val args by navArgs<InstructionsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.apply { applyInsets() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.setNavigationOnClickListener { navigateBack() }
            imageView.loadGif(args.resId)
        }
    }
}
