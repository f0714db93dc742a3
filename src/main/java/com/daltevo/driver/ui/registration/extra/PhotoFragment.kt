/*
 * Shows one image: the uri string from the navigation arguments is parsed and loaded into the
 * image view, and the toolbar's navigation button leaves the screen.
 */
package com.daltevo.driver.ui.registration.extra

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.daltevo.driver.R
import com.daltevo.driver.databinding.FragmentPhotoBinding
import com.daltevo.util.extensions.applyInsets
import com.daltevo.util.extensions.load
import com.daltevo.util.navigation.navigateBack

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment(R.layout.fragment_photo) {

    /**
     * Binds to the view inflated from R.layout.fragment_photo, which is given to the superclass,
     * and is read only inside onViewCreated.
     */
    private val viewBinding by viewBinding(FragmentPhotoBinding::bind)

    private val args by navArgs<PhotoFragmentArgs>()

    /**
     * Insets go onto the root view once the superclass has inflated it, and a null view passes
     * through untouched.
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
            with(imageView) imageView@{
                // Uri.parse does not validate the string, so a malformed uri reaches load as it
                // is.
                load(Uri.parse(args.uri))
            }
        }
    }

}
